/*
 * Serves the files of the folder given as the second argument over HTTPS on the loopback
 * interface, port 443, using the key store given first; paths outside that folder, or naming no
 * file, get 404.
 */
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the vendor's upgrade site: serves a folder over HTTPS on 127.0.0.1:443.
 * Usage: java stubs/UpgradeSite.java KEYSTORE.p12 FOLDER (password changeit); see stubs/upgrade-site.
 */
public class			UpgradeSite
{
	public static void	main(String[] _sArgs) throws Exception
	{
		char[]				sPassword	= "changeit".toCharArray();
		KeyManagerFactory	keys		= KeyManagerFactory.getInstance("SunX509");
		keys.init(KeyStore.getInstance(new File(_sArgs[0]), sPassword), sPassword);
		SSLContext			ssl			= SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		Path				root		= Path.of(_sArgs[1]).toAbsolutePath().normalize();
		HttpsServer			server		= HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", x -> {
			Path	file	= root.resolve(x.getRequestURI().getPath().substring(1)).normalize();
			byte[]	data	= file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			System.out.println(x.getRequestURI() + (data == null ? " 404" : " 200"));
			x.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
			if (data != null)
				x.getResponseBody().write(data);
			x.close();
		});
		server.start();
		System.out.println("upgrade site on https://127.0.0.1:443/ serving " + root);
	}
}
