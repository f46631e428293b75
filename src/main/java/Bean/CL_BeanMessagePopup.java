/*
 * Carries the details of one message as plain data: an email string, a subject string and five int
 * values. The constructor fills every field in one call, and each getter and setter reads or
 * overwrites exactly one field, with no checks or side effects.
 */
package Bean;

public class			CL_BeanMessagePopup
{
	/**
	 * These "" and 0 initializers are never visible through a getter, since the only constructor
	 * assigns all seven fields right after them.
	 */
	private String		m_sEmail	= "";
	private String		m_sSubject	= "";
	private int			m_iSpamEx	= 0;
	private int			m_iSpamIn	= 0;
	private int			m_iSpamIA	= 0;
	private int			m_iWhiteList= 0;
	private int			m_iLength	= 0;
	
	/**************************************************************************
	* Constructor...<BR>
	**************************************************************************/
	public				CL_BeanMessagePopup(
		String			_sEmail, 
		String			_sSubject, 
		int				_iSpamEx, 
		int				_iSpamIn, 
		int				_iSpamIA, 
		int				_iWhiteList, 
		int				_iLength)
	{
		// Arguments are stored as given, so a null string or a negative int passes straight
		// through to the getters.
		m_sEmail		= _sEmail;
		m_sSubject		= _sSubject;
		m_iSpamEx		= _iSpamEx;
		m_iSpamIn		= _iSpamIn;
		m_iSpamIA		= _iSpamIA;
		m_iWhiteList	= _iWhiteList;
		m_iLength		= _iLength;
	}
	
	/**************************************************************************
	* Getters...<BR>
	**************************************************************************/
	public String		getEmail()		{return(m_sEmail);}
	public String		getSubject()	{return(m_sSubject);}
	public int			getSpamEx()		{return(m_iSpamEx);}
	public int			getSpamIn()		{return(m_iSpamIn);}
	public int			getSpamIA()		{return(m_iSpamIA);}
	public int			getWhiteList()	{return(m_iWhiteList);}
	public int			getLength()		{return(m_iLength);}
	
	/**************************************************************************
	* Setters...<BR>
	**************************************************************************/
	public void			setEmail(String _value)		{m_sEmail		= _value;}
	public void			setSubject(String _value)	{m_sSubject		= _value;}
	public void			setSpamEx(int _value)		{m_iSpamEx		= _value;}
	public void			setSpamIn(int _value)		{m_iSpamIn		= _value;}
	public void			setSpamIA(int _value)		{m_iSpamIA		= _value;}
	public void			setWhiteList(int _value)	{m_iWhiteList	= _value;}
	public void			setLength(int _value)		{m_iLength		= _value;}
}
