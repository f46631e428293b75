package Bean;

/**
 * One criterion of the whitelist and its place in the list.
 */
public class			CL_BeanWhiteList
{
	private int			m_iId		= 0;
	private String		m_sCriteria	= "";

	/**************************************************************************
	* Constructor...<BR>
	**************************************************************************/
	public				CL_BeanWhiteList(int _iId, String _sCriteria)
	{
		m_iId			= _iId;
		m_sCriteria		= _sCriteria;
	}

	// toString: the text shown in the list
	public int			getId()			{return(m_iId);}
	public String		getCriteria()	{return(m_sCriteria);}
	public String		toString()		{return(m_sCriteria);}
}
