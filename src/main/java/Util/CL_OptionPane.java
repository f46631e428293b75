/*
 * Passes each call unchanged to the matching JOptionPane box; both methods block until the user
 * closes the box.
 */
package Util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The program's message boxes, over JOptionPane.
 */
public class			CL_OptionPane
{
	/**************************************************************************
	* Message box...
	**************************************************************************/
	public static void		showMessageDialog(Component _parent, Object _message, String _sTitle, int _iType)
	{
		// _iType is a JOptionPane message type, such as ERROR_MESSAGE; a null parent places the
		// box in the middle of the screen.
		JOptionPane.showMessageDialog(_parent, _message, _sTitle, _iType);
	}

	/**************************************************************************
	* Question box...
	* @return		the option chosen (0 for yes)
	**************************************************************************/
	public static int		showConfirmDialog(Component _parent, Object _message, String _sTitle, int _iOption)
	{
		// Gives JOptionPane's option index: YES_OPTION (0), NO_OPTION (1), CANCEL_OPTION (2), or
		// CLOSED_OPTION (-1) when the box is closed without a choice.
		return(JOptionPane.showConfirmDialog(_parent, _message, _sTitle, _iOption));
	}
}
