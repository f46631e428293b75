/*
 * Exercises start-up behaviour against the real working folder: the translation fallback, the
 * writing of parameters.properties, and a first start with no POP server set. The tests share
 * files and static state, so the last test sets the parameters it depends on before calling main.
 */
package Application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Util.CL_Path;

import java.awt.SystemTray;
import java.awt.Window;
import java.io.FileReader;
import java.util.Properties;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

class CL_ApplicationTest
{
	@Test
	void translationFallsBackToEnglish()
	{
		assertEquals("Check now", CL_Translations.translateByID(34, "FRA"));
	}

	@Test
	void setWritesTheParametersFile() throws Exception
	{
		CL_Parameters.set("LANGUAGE", "ENG");
		Properties	properties	= new Properties();
		// Reads the file back directly, not through CL_Parameters, so the check covers what
		// reached the disk.
		try (FileReader in = new FileReader(CL_Path.getDefault() + "parameters.properties"))
		{
			properties.load(in);
		}
		assertEquals("ENG", properties.getProperty("LANGUAGE"));
	}

	@Test
	void firstStartShowsTheTrayIconThePOPSettingsAndTheReceptionError() throws Exception
	{
		CL_Parameters.set("POPSERVER", "");
		CL_Parameters.set("OPTHIDEERROR", "false");
		// main receives 0.02, which the next assert expects to find in m_fTempo as a float.
		CL_Application.main(new String[] {"0.02"});

		assertEquals(0.02f, CL_Application.m_fTempo);
		assertTrue(CL_Application.m_bFirst);
		assertTrue(SystemTray.getSystemTray().getTrayIcons().length > 0);
		assertTrue(CL_Application.m_controller.getParameterPOPDlg().isVisible());

		// the timer's first reception has no server to reach: its error box
		JDialog	error	= null;
		// Polls up to 100 times at 100 ms, about ten seconds, for a visible JDialog with the
		// program's error title; the loop's update step sleeps after each scan of all windows.
		for (int i = 0; i < 100 && error == null; i++, Thread.sleep(100))
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isVisible() && ((JDialog)window).getTitle().equals("EmailWhitelister"))
					error = (JDialog)window;
		assertTrue(error != null);
		// Disposes the box so it stays out of later tests.
		error.dispose();
	}
}
