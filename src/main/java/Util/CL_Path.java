package Util;

import java.io.File;

/**
 * The program's home: the working folder, where its images, sounds and files stand.
 */
public class			CL_Path
{
	/**************************************************************************
	* @return		the working folder, with a trailing separator
	**************************************************************************/
	public static String	getDefault()
	{
		return(System.getProperty("user.dir") + File.separator);
	}
}
