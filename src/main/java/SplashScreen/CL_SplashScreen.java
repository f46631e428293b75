/*
 * Shows a shared splash image in a fixed-size frame and draws the major version number over it.
 * Other code sets the static image and loaded flag, and nothing is drawn until the flag is true.
 * Gaining or losing focus repaints the frame.
 */
package SplashScreen;

import Constants.CL_Constants;

import Util.CL_Path;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JFrame;

public class CL_SplashScreen extends JFrame implements CL_Constants
{
	private static final long	serialVersionUID	= -5734243938589578280L;

	public static Image		splashImage = null;
	public static boolean imageLoaded = false;

	/**
	 *  Konstruktor
	 */
	public CL_SplashScreen()
	{
		this.setTitle(SOFTWARE);
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(
		        CL_Path.getDefault() + "Images/splashimage.gif"));

		this.setUndecorated(false);
		this.setResizable(false);

		this.addWindowFocusListener(new WindowFocusListener()
		{
			public void windowGainedFocus(WindowEvent arg0)
			{
				repaint();
			}

			public void windowLostFocus(WindowEvent arg0)
			{
				repaint();
			}
		});

	}

	/**
	 *  @param width int
	 *  @param height int
	 */
	public void positionAtCenter(int width, int height)
	{
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the frame on screen; e.g. a 1920-wide screen and width 400 give x = (1920 - 400)
		// / 2 = 760.
		this.setBounds((screenSize.width - width) / 2, (screenSize.height - height) / 2,
		        width, height);
	}

	/**
	 *  @param g Graphics
	 */
	public void paint(Graphics g)
	{
		if (imageLoaded)
		{
			g.drawImage(splashImage, 0, 0, null);

			g.setColor(Color.GRAY);
			g.setFont(FONT_ARIAL_PLAIN_52);

			// Draws only the text before the first dot of VERSION, so "3.1.2" is drawn as "3", at
			// x 120 and 50 pixels below the image's vertical middle.
			g.drawString(VERSION.substring(0, VERSION.indexOf(".")), 120, splashImage
			        .getHeight(null) / 2 + 20 + 30);
		}
	}

	/**
	 *  @param g Graphics
	 */
	public void update(Graphics g)
	{
		// Sends every update straight to paint.
		paint(g);
	}
}
