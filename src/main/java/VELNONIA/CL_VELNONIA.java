package VELNONIA;

import java.util.regex.Pattern;

/**
 * The ET/OU/NE expression engine: ET(a;b), OU(a;b), NE(a;b) nested around terms, a term being
 * literal text found in the text whatever its case.
 */
public class			CL_VELNONIA
{
	private static final Pattern	OPERATOR	= Pattern.compile("(?i)(?<![^(;])(ET|OU|NE)\\(");
	// StringBuffer: the reception and the assistant may evaluate at the same time.
	private static final StringBuffer	m_sbTraces	= new StringBuffer();
	private static final StringBuffer	m_sbTraces2	= new StringBuffer();

	/**************************************************************************
	* Evaluates the expression on the text, with fresh traces...<BR>
	**************************************************************************/
	public static boolean	evaluate(String _sText, String _sExpression) throws Exception
	{
		resetTraces();
		int[]		iPos		= {0};
		boolean		bResult		= parse(_sText.toLowerCase(), _sExpression, iPos);
		if (iPos[0] != _sExpression.length())
			throw new Exception(_sExpression);
		return(bResult);
	}

	/**************************************************************************
	* True when the expression can be read...<BR>
	**************************************************************************/
	public static boolean	controls(String _sExpression)
	{
		try
		{
			evaluate("", _sExpression);
			return(true);
		}
		catch(Exception _e)
		{
			return(false);
		}
	}

	/**************************************************************************
	* Operator words in capitals, same length...<BR>
	**************************************************************************/
	public static String	reformulate(String _sExpression)
	{
		return(OPERATOR.matcher(_sExpression).replaceAll(_m -> _m.group().toUpperCase()));
	}

	public static String	getTraces()
	{
		return(m_sbTraces.toString());
	}

	public static String	getTraces2()
	{
		return(m_sbTraces2.toString());
	}

	public static void		resetTraces()
	{
		m_sbTraces.setLength(0);
		m_sbTraces2.setLength(0);
	}

	/**************************************************************************
	* Reads one expression from _iPos[0] (moved past it) and evaluates it...<BR>
	**************************************************************************/
	private static boolean	parse(String _sText, String _sExpression, int[] _iPos) throws Exception
	{
		int			iStart		= _iPos[0];
		int			iLength		= _sExpression.length();
		while (_iPos[0] < iLength && "();".indexOf(_sExpression.charAt(_iPos[0])) < 0)
			_iPos[0]++;
		String		sWord		= _sExpression.substring(iStart, _iPos[0]);
		boolean		bResult;
		if (_iPos[0] < iLength && _sExpression.charAt(_iPos[0]) == '(')
		{
			String	sOperator	= sWord.toUpperCase();
			if (sOperator.matches("ET|OU|NE") == false)
				throw new Exception(sWord);
			int		iCount		= 0;
			int		iTrue		= 0;
			do
			{
				_iPos[0]++;
				iCount++;
				if (parse(_sText, _sExpression, _iPos))
					iTrue++;
			}
			while (_iPos[0] < iLength && _sExpression.charAt(_iPos[0]) == ';');
			if (_iPos[0] >= iLength || _sExpression.charAt(_iPos[0]) != ')')
				throw new Exception(_sExpression);
			_iPos[0]++;
			bResult		= sOperator.equals("ET") ? iTrue == iCount : sOperator.equals("OU") ? iTrue > 0 : iTrue == 0;
			m_sbTraces.append(_sExpression.substring(iStart, _iPos[0]) + " = " + (bResult ? 1 : 0) + "\n");
		}
		else
		{
			if (sWord.isEmpty())
				throw new Exception(_sExpression);
			bResult		= _sText.contains(sWord.toLowerCase());
			m_sbTraces2.append(sWord + " = " + (bResult ? 1 : 0) + "\n");
		}
		return(bResult);
	}
}
