/*
 * Tests CL_UpgradeSoftwares.versionIsHigher with small version files in a JUnit temporary folder,
 * and CL_HTTPGetFile.getFile against a local HttpServer.
 */
package Upgrade;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class			CL_UpgradeTest
{
	@TempDir
	Path					m_dir;

	private boolean			higher(String _sFile, String _sVersion) throws Exception
	{
		Path	file	= Files.writeString(m_dir.resolve("v.txt"), _sFile);
		// Passes the file's path; versionIsHigher reads the version from it and compares that
		// version with _sVersion.
		return(CL_UpgradeSoftwares.versionIsHigher(file.toString(), _sVersion));
	}

	@Test
	void					versionIsHigher() throws Exception
	{
		// Surrounding spaces and the newline are accepted, and the parts compare as numbers: 10
		// beats 4 in the middle part, although "10" sorts before "4" as text.
		assertTrue(higher(" 2026.10.1 \n", "2026.4.12"));
		// After the call, the version read from the file is kept in the static VERSIONUPGRADE.
		assertEquals("2026.10.1", CL_UpgradeSoftwares.VERSIONUPGRADE);
		assertFalse(higher("2026.4.12", "2026.4.12"));
		assertFalse(higher("2026.4.9", "2026.4.12"));
	}

	@Test
	void					getFile() throws Exception
	{
		// Port 0 lets the system choose a free port; the handler then returns the five bytes 12345
		// for any path.
		HttpServer	server	= HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> { x.sendResponseHeaders(200, 5); x.getResponseBody().write("12345".getBytes()); x.close(); });
		server.start();
		Path		file	= m_dir.resolve("f");
		try
		{
			assertTrue(CL_HTTPGetFile.getFile("http://127.0.0.1:" + server.getAddress().getPort() + "/f", file.toString()));
			assertEquals("12345", Files.readString(file));
		}
		finally
		{
			server.stop(0);
		}
		// Nothing listens on port 1, so the connection fails and getFile returns false instead of
		// throwing.
		assertFalse(CL_HTTPGetFile.getFile("http://127.0.0.1:1/", file.toString()));
	}
}
