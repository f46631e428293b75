package Util;

import java.util.Random;

/**
 * The download hosts of the vendor, one taken at random to share the load.
 */
public class			CL_Servers
{
	private static final String[]	m_sServers	= {"download1.softwarevendor.example", "download2.softwarevendor.example"};

	/**************************************************************************
	* @return		one of the download hosts
	**************************************************************************/
	public static String	getRandomServer()
	{
		return(m_sServers[new Random().nextInt(m_sServers.length)]);
	}
}
