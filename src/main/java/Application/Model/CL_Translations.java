package Application.Model;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

/**
 * The texts of the program by ID, one resource file a language (Translations/ENG.properties).
 */
public class			CL_Translations
{
	private static HashMap<String, Properties>	m_languages	= new HashMap<String, Properties>();

	/**************************************************************************
	* @return		the text of the ID in the language, the ENG text when the
	*				language has none
	**************************************************************************/
	public static synchronized String	translateByID(int _iID, String _sLang)
	{
		String	sText	= getLanguage(_sLang).getProperty("" + _iID);
		return(sText != null ? sText : getLanguage("ENG").getProperty("" + _iID, ""));
	}

	private static Properties	getLanguage(String _sLang)
	{
		Properties	properties	= m_languages.get(_sLang);
		if (properties == null)
		{
			properties = new Properties();
			try (InputStream in = CL_Translations.class.getResourceAsStream("/Translations/" + _sLang + ".properties"))
			{
				if (in != null)
					properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			m_languages.put(_sLang, properties);
		}
		return(properties);
	}
}
