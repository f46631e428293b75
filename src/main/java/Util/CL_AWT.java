/*
 * Builds Swing widgets with the fonts from CL_Constants and fixed preferred sizes, so dialogs laid
 * out with them line up. Every sizing goes through size, which only sets the preferred size and
 * returns the same component, so calls can be chained inside an add. The creators that take a
 * listener register it, and the caller then tells clicks apart in its actionPerformed by comparing
 * the event source.
 */
package Util;

import Constants.CL_Constants;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Factories of the widgets, so that every window has the same fonts and sizes.
 */
public class			CL_AWT implements CL_Constants
{
	/**************************************************************************
	* Menus...
	**************************************************************************/
	public static JMenuItem	createMenuItem(ActionListener _listener, String _sText)
	{
		JMenuItem	mnu	= new JMenuItem(_sText);
		mnu.setFont(FONT_ARIAL_PLAIN_13);
		mnu.addActionListener(_listener);
		return(mnu);
	}

	public static JMenuItem	createMenuItemB(ActionListener _listener, String _sText)
	{
		// Built as the plain item, then its font is replaced by the bold one.
		JMenuItem	mnu	= createMenuItem(_listener, _sText);
		mnu.setFont(FONT_ARIAL_BOLD_13);
		return(mnu);
	}

	public static JMenu		createMenu(String _sText)
	{
		JMenu		mnu	= new JMenu(_sText);
		mnu.setFont(FONT_ARIAL_PLAIN_13);
		return(mnu);
	}

	/**************************************************************************
	* Labels...
	**************************************************************************/
	public static JLabel	createLabel(String _sText)
	{
		JLabel		lbl	= new JLabel(_sText);
		lbl.setFont(FONT_ARIAL_PLAIN_13);
		return(lbl);
	}

	public static JLabel	createLabel120(String _sText)
	{
		// 120 by 24, the height of the text fields, so label and field rows line up.
		return(size(createLabel(_sText), 120, 24));
	}

	/**************************************************************************
	* Fields...
	**************************************************************************/
	public static JTextField	createTextField120(String _sText)
	{
		return(size(new JTextField(_sText), 120, 24));
	}

	public static JTextField	createTextField500B16(String _sText)
	{
		// The size is set before the bold font; once a preferred size is set, the font no longer
		// changes it.
		JTextField	txt	= size(new JTextField(_sText), 500, 24);
		txt.setFont(FONT_ARIAL_BOLD_16);
		return(txt);
	}

	public static JTextField	createTextField600B16(String _sText)
	{
		// Reuses the 500-wide bold field and overwrites its preferred width with 600.
		return(size(createTextField500B16(_sText), 600, 24));
	}

	public static JPasswordField	createPasswordField500B16(String _sText)
	{
		JPasswordField	txt	= size(new JPasswordField(_sText), 500, 24);
		txt.setFont(FONT_ARIAL_BOLD_16);
		return(txt);
	}

	public static JCheckBox	createCheckBox(String _sText)
	{
		JCheckBox	chk	= new JCheckBox(_sText);
		chk.setFont(FONT_ARIAL_PLAIN_13);
		return(chk);
	}

	/**************************************************************************
	* Buttons...
	**************************************************************************/
	public static JButton	createButton120(ActionListener _listener, String _sText)
	{
		// Buttons are 26 high, 2 more than fields and labels.
		JButton		btn	= size(new JButton(_sText), 120, 26);
		btn.setFont(FONT_ARIAL_PLAIN_13);
		btn.addActionListener(_listener);
		return(btn);
	}

	private static <T extends JComponent> T	size(T _component, int _iWidth, int _iHeight)
	{
		// Only the preferred size is set; layouts that ignore it, such as the centre of a
		// BorderLayout, can still stretch the widget.
		_component.setPreferredSize(new Dimension(_iWidth, _iHeight));
		return(_component);
	}
}
