/*
 * Shows the software name and version from CL_Constants, with one button that hides the dialog.
 * The dialog is built once in the constructor and kept, so showing it again only needs
 * setVisible(true).
 */
package Help;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * The software's name and version.
 */
public class			CL_AboutDialog extends JDialog implements ActionListener, CL_Constants
{
	private static final long	serialVersionUID	= 3312718436459613022L;

	public				CL_AboutDialog()
	{
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(CL_Translations.translateByID(11, CL_Application.m_sLang));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		JPanel		pnlCenter	= new JPanel();
		pnlCenter.add(CL_AWT.createLabel(SOFTWARE + " " + VERSION));
		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		JPanel		pnlButton	= new JPanel();
		pnlButton.add(CL_AWT.createButton120(this, CL_Translations.translateByID(5, CL_Application.m_sLang)));
		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	/**
	 * The only button, so any event just hides the dialog; it is not disposed and can be shown
	 * again.
	 */
	public void			actionPerformed(ActionEvent e)
	{
		setVisible(false);
	}
}
