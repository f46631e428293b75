package Application.Model;

import Constants.CL_Constants;

import Util.CL_Path;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The program's settings, kept in a properties file in its home and saved on each change.
 */
public class			CL_Parameters
{
	private static Properties	m_properties	= null;

	/**************************************************************************
	* @return		the value of the key, "" when it is not set
	**************************************************************************/
	public static synchronized String	get(String _sKey)
	{
		return(load().getProperty(_sKey, ""));
	}

	/**************************************************************************
	* Sets the value of the key and saves the file...
	**************************************************************************/
	public static synchronized void		set(String _sKey, String _sValue)
	{
		load().setProperty(_sKey, _sValue);
		try (FileOutputStream out = new FileOutputStream(getFileName()))
		{
			m_properties.store(out, CL_Constants.SOFTWARE);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private static Properties	load()
	{
		if (m_properties == null)
		{
			m_properties = new Properties();
			try (FileInputStream in = new FileInputStream(getFileName()))
			{
				m_properties.load(in);
			}
			catch (IOException e)
			{
				// first launch: no file yet
			}
		}
		return(m_properties);
	}

	private static String	getFileName()
	{
		return(CL_Path.getDefault() + "parameters.properties");
	}
}
