package Application;

import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;

import Constants.CL_Constants;

import SplashScreen.CL_SplashScreen;

import Upgrade.CL_AutomaticUpgradeThread;

import Util.CL_Path;

import javax.swing.ImageIcon;

/**
 * The program: shows the splash, builds the controller and its tray icon, then checks for a new
 * version.
 */
public class			CL_Application implements CL_Constants
{
	public static String		m_sLang			= "ENG";

	// wait before the first reception, in minutes
	public static float			m_fTempo		= 0;

	// true while no POP server is saved
	public static boolean		m_bFirst		= false;

	public static CL_Controller	m_controller	= null;

	/**************************************************************************
	* @param		_args		[wait before the first reception, in minutes]
	**************************************************************************/
	public static void		main(String[] _args)
	{
		if (!CL_Parameters.get("LANGUAGE").equals(""))
			m_sLang = CL_Parameters.get("LANGUAGE");
		if (_args.length > 0)
			m_fTempo = Float.parseFloat(_args[0]);
		m_bFirst = CL_Parameters.get("POPSERVER").equals("");

		// splash
		CL_SplashScreen	splash	= new CL_SplashScreen();
		CL_SplashScreen.splashImage = new ImageIcon(CL_Path.getDefault() + "Images/splashimage.gif").getImage();
		CL_SplashScreen.imageLoaded = true;
		splash.positionAtCenter(CL_SplashScreen.splashImage.getWidth(null), CL_SplashScreen.splashImage.getHeight(null));
		splash.setVisible(true);

		m_controller = new CL_Controller();

		splash.dispose();

		new CL_AutomaticUpgradeThread(true);
	}
}
