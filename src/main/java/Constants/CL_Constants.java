/*
 * Gathers shared constants in an interface, so classes that implement it, as the assistant dialog
 * does, can use fonts, date formats, URLs and result codes without qualifying them. Every field is
 * implicitly public static final and is built once when the interface is first initialized. Some
 * values are derived from others: the advertising URL embeds PREFIX1, and the upgrade path is
 * built from the default path returned by CL_Path.
 */
package Constants;

import Util.CL_Path;

import java.awt.Font;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public interface		CL_Constants
{
	/**************************************************************************
	* Informations software...
	**************************************************************************/
	public final static String		VERSION				= "2026.4.12";
	public final static String		SOFTWARE			= "EmailWhitelister";
	/**
	 * PREFIX1 is concatenated into URL_ADVERTISING at initialization, so changing it also changes
	 * that URL.
	 */
	public final static String		PREFIX1				= "WL0";	

	/**************************************************************************
	* Font...
	**************************************************************************/
	public static final Font		FONT_ARIAL_PLAIN_11	= new Font("Arial Unicode MS", Font.PLAIN, 11);
	public static final Font		FONT_ARIAL_PLAIN_12	= new Font("Arial Unicode MS", Font.PLAIN, 12);
	public static final Font		FONT_ARIAL_PLAIN_13	= new Font("Arial Unicode MS", Font.PLAIN, 13);
	public static final Font		FONT_ARIAL_PLAIN_16	= new Font("Arial Unicode MS", Font.PLAIN, 16);
	public static final Font		FONT_ARIAL_PLAIN_52	= new Font("Arial Unicode MS", Font.PLAIN, 52);
	
	public static final Font		FONT_ARIAL_BOLD_11	= new Font("Arial Unicode MS", Font.BOLD, 11);
	public static final Font		FONT_ARIAL_BOLD_12	= new Font("Arial Unicode MS", Font.BOLD, 12);
	public static final Font		FONT_ARIAL_BOLD_13	= new Font("Arial Unicode MS", Font.BOLD, 13);
	public static final Font		FONT_ARIAL_BOLD_14	= new Font("Arial Unicode MS", Font.BOLD, 14);
	public static final Font		FONT_ARIAL_BOLD_16	= new Font("Arial Unicode MS", Font.BOLD, 16);
	public static final Font		FONT_ARIAL_BOLD_18	= new Font("Arial Unicode MS", Font.BOLD, 18);
	public static final Font		FONT_ARIAL_BOLD_20	= new Font("Arial Unicode MS", Font.BOLD, 20);
	public static final Font		FONT_ARIAL_BOLD_24	= new Font("Arial Unicode MS", Font.BOLD, 24);
	public static final Font		FONT_ARIAL_BOLD_32	= new Font("Arial Unicode MS", Font.BOLD, 32);

	public static final Font		FONT_COURIER_PLAIN_12	= new Font("Courier", Font.PLAIN, 12);
	
	/**************************************************************************
	* Constants...
	**************************************************************************/
	public final static DateFormat	DATEFORMATHHmm			= new SimpleDateFormat("HH:mm");
	public final static DateFormat	DATEFORMATHHmmss		= new SimpleDateFormat("HH:mm:ss");

	public final static DateFormat	DATEFORMATMMyyyy		= new SimpleDateFormat("MMyyyy");

	public final static DateFormat	DATEFORMATyyyyMMdd		= new SimpleDateFormat("yyyyMMdd");
	/**
	 * The yyyyddMM variants put the day before the month, the reverse of the matching yyyyMMdd
	 * ones; both give eight digits, so parsing a value with the wrong member of a pair can swap
	 * day and month without any error.
	 */
	public final static DateFormat	DATEFORMATyyyyddMM		= new SimpleDateFormat("yyyyddMM");

	/**
	 * The MM/dd and dd/MM pairs differ only in field order, so month-first and day-first text must
	 * be matched to the right constant.
	 */
	public final static DateFormat	DATEFORMATMMddyyyy		= new SimpleDateFormat("MM/dd/yyyy");
	public final static DateFormat	DATEFORMATddMMyyyy		= new SimpleDateFormat("dd/MM/yyyy");

	public final static DateFormat	DATEFORMATMMddyyyyHHmm	= new SimpleDateFormat("MM/dd/yyyy HH:mm");
	public final static DateFormat	DATEFORMATddMMyyyyHHmm	= new SimpleDateFormat("dd/MM/yyyy HH:mm");

	public final static DateFormat	DATEFORMATMMddyyyyHHmmss= new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	public final static DateFormat	DATEFORMATddMMyyyyHHmmss= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

	public final static DateFormat	DATEFORMATyyyyMMddHHmm	= new SimpleDateFormat("yyyyMMddHHmm");
	public final static DateFormat	DATEFORMATyyyyddMMHHmm	= new SimpleDateFormat("yyyyddMMHHmm");

	public final static DateFormat	DATEFORMATyyyyMMddHHmmss= new SimpleDateFormat("yyyyMMddHHmmss");
	public final static DateFormat	DATEFORMATyyyyddMMHHmmss= new SimpleDateFormat("yyyyddMMHHmmss");

	/**************************************************************************
	* Internet...
	**************************************************************************/
	public final static String			URL_DOWNLOADS		= "https://www.software-vendor.example/downloads.aspx?LANGUAGE=";
	public final static String			URL_EUROPESOFTWARES	= "https://www.software-vendor.example/default.aspx?LANGUAGE=";
	public final static String			URL_SOFTWARE		= "https://www.software-vendor.example/shareware-windows-macintosh-linux-solaris-emailwhitelister/emailwhitelister.aspx?LANGUAGE=";
	public final static String			URL_INSTALL			= "https://activ.software-vendor.example/install.aspx?";
	public final static String			URL_SUPPORT			= "https://e-commerce-support.software-vendor.example/default.aspx?LANGUAGE=";
	public final static String			URL_ADVERTISING		= "https://redirections.software-vendor.example/redirections.aspx?SOFTWARE=" + PREFIX1 + "&LANGUAGE=";
	public final static String			URL_UPGRADE			= "https://www.software-vendor.example/UPGRADE/emailwhitelister.txt";
	/**
	 * Computed once at initialization from CL_Path.getDefault(), so the constant keeps that first
	 * result even if the default path changes later.
	 */
	public final static String			PATH_UPGRADE		= CL_Path.getDefault() + "Upgrade/emailwhitelister.txt";

	/**************************************************************************
	* Results...
	**************************************************************************/
	public final static int				ISNOTHING			= 0;
	public final static int				ISWHITELIST			= 4;
	public final static int				ISWHITELISTERROR	= 14;
}
