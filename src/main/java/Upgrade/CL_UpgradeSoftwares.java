package Upgrade;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The version written in the vendor's version file, compared with ours.
 */
public class			CL_UpgradeSoftwares
{
	public static String	VERSIONUPGRADE	= "";

	/**************************************************************************
	* Reads the version in the file (first line) and keeps it in VERSIONUPGRADE...
	* @return		true when it is higher than _sVersion, part by part as numbers
	**************************************************************************/
	public static boolean	versionIsHigher(String _sPath, String _sVersion)
	{
		try
		{
			VERSIONUPGRADE = Files.readAllLines(Paths.get(_sPath)).get(0).trim();
			String[]	sNew	= VERSIONUPGRADE.split("\\.");
			String[]	sOld	= _sVersion.split("\\.");
			for (int i = 0; i < Math.max(sNew.length, sOld.length); i++)
			{
				int	iDiff	= Long.compare(part(sNew, i), part(sOld, i));
				if (iDiff != 0)
					return(iDiff > 0);
			}
		}
		catch (Exception e)
		{
			// no file or no version in it: nothing higher
		}
		return(false);
	}

	private static long		part(String[] _sParts, int _iIndex)
	{
		return(_iIndex < _sParts.length ? Long.parseLong(_sParts[_iIndex]) : 0);
	}
}
