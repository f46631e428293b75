/*
 * Edits the path of the mail client program kept under DIRCLIENTPATH in CL_Parameters. The
 * constructor fills the field from the saved value. actionPerformed either writes the field back
 * to the parameters or restores the field from them, then hides the dialog, so the same dialog can
 * be shown again without rebuilding it.
 */
package ClientMail;

import Application.CL_Application;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The mail client program's path (DIRCLIENTPATH), opened by "open mail client".
 */
public class			CL_ClientMailDialog extends JDialog implements ActionListener, CL_Constants
{
	private static final long	serialVersionUID	= 5190364618260943617L;

	private JTextField		m_txtPath		= null;
	private JButton			m_btnSave		= null;

	/**************************************************************************
	* Constructor...
	**************************************************************************/
	public				CL_ClientMailDialog()
	{
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(CL_Translations.translateByID(24, CL_Application.m_sLang));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		JPanel		pnlCenter	= new JPanel();
		pnlCenter.add(CL_AWT.createLabel(CL_Translations.translateByID(146, CL_Application.m_sLang)));
		// The field starts with the saved path, "" when none is saved, so each opening shows what
		// was last saved.
		pnlCenter.add(m_txtPath = CL_AWT.createTextField500B16(CL_Parameters.get("DIRCLIENTPATH")));
		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		JPanel		pnlButton	= new JPanel();
		pnlButton.add(m_btnSave = CL_AWT.createButton120(this, CL_Translations.translateByID(10, CL_Application.m_sLang)));
		pnlButton.add(CL_AWT.createButton120(this, CL_Translations.translateByID(9, CL_Application.m_sLang)));
		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	// Save keeps the path, Cancel puts the saved one back
	public void			actionPerformed(ActionEvent e)
	{
		// Only the two buttons of this dialog send events here, so anything but Save is treated as
		// Cancel.
		if (e.getSource() == m_btnSave)
			CL_Parameters.set("DIRCLIENTPATH", m_txtPath.getText());
		else
			m_txtPath.setText(CL_Parameters.get("DIRCLIENTPATH"));
		// Hidden rather than disposed, so the dialog and its field are kept for the next opening.
		setVisible(false);
	}
}
