package Upgrade;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Downloads a file silently: no window, no browser (the check at start uses it).
 */
public class			CL_HTTPGetFile
{
	/**************************************************************************
	* @return		true when the file is downloaded, false on any failure
	**************************************************************************/
	public static boolean	getFile(String _sAddress, String _sLocalFileName)
	{
		try (InputStream in = new URL(_sAddress).openStream())
		{
			Files.copy(in, Paths.get(_sLocalFileName), StandardCopyOption.REPLACE_EXISTING);
			return(true);
		}
		catch (Exception e)
		{
			return(false);
		}
	}
}
