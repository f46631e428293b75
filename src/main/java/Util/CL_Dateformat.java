package Util;

import Constants.CL_Constants;

import java.text.DateFormat;

public class			CL_Dateformat implements CL_Constants
{
	/**************************************************************************
	* @return		the date and time format of the notifications
	**************************************************************************/
	public static DateFormat	getddMMyyyyHHmm()
	{
		return(DATEFORMATddMMyyyyHHmm);
	}
}
