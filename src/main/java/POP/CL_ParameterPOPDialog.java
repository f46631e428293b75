/*
 * Edits the POP account under the CL_Parameters keys POPSERVER, POPPORT, POPUSER and POPPASSWORD.
 * load fills the four fields from the saved values, with port 110 when none is saved. Save runs
 * controls and writes all four keys only when both checks pass; otherwise the dialog stays open
 * with the bad fields in red. Cancel reloads the saved values and hides the dialog.
 */
package POP;

import Application.CL_Application;
import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The POP3 account read by the reception: server, port, user, password.
 */
public class			CL_ParameterPOPDialog extends JDialog implements ActionListener, CL_Constants
{
	private static final long	serialVersionUID	= 5480219873425107311L;

	private JTextField		m_txtServer		= null;
	private JTextField		m_txtPort		= null;
	private JTextField		m_txtUser		= null;
	private JPasswordField	m_pwdPassword	= null;

	private JButton			m_btnSave		= null;
	private JButton			m_btnCancel		= null;

	/**************************************************************************
	* Constructor...
	**************************************************************************/
	public				CL_ParameterPOPDialog(CL_Controller _controller)
	{
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(CL_Translations.translateByID(23, CL_Application.m_sLang));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		JPanel		pnlCenter	= new JPanel();
		pnlCenter.setLayout(new GridBagLayout());
		GridBagConstraints c	= new GridBagConstraints();
		c.anchor	= GridBagConstraints.WEST;
		c.ipadx		= 3;
		c.ipady		= 3;
		c.gridx		= 0;

		// labels 120-123, one row each
		for (int i = 0; i < 4; i++)
		{
			c.gridy = i;
			pnlCenter.add(CL_AWT.createLabel120(CL_Translations.translateByID(120 + i, CL_Application.m_sLang)), c);
		}
		c.gridx = 1;
		c.gridy = 0;
		pnlCenter.add(m_txtServer = CL_AWT.createTextField500B16(""), c);
		c.gridy = 1;
		pnlCenter.add(m_txtPort = CL_AWT.createTextField120(""), c);
		c.gridy = 2;
		pnlCenter.add(m_txtUser = CL_AWT.createTextField500B16(""), c);
		c.gridy = 3;
		pnlCenter.add(m_pwdPassword = CL_AWT.createPasswordField500B16(""), c);
		getContentPane().add(pnlCenter);

		JPanel		pnlButton	= new JPanel();
		pnlButton.add(m_btnSave = CL_AWT.createButton120(this, CL_Translations.translateByID(10, CL_Application.m_sLang)));
		pnlButton.add(m_btnCancel = CL_AWT.createButton120(this, CL_Translations.translateByID(9, CL_Application.m_sLang)));
		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		load();
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	/**************************************************************************
	* Shows the saved values...
	**************************************************************************/
	private void		load()
	{
		m_txtServer.setText(CL_Parameters.get("POPSERVER"));
		// An empty saved port shows 110, the same default the reception uses when connecting.
		m_txtPort.setText(CL_Parameters.get("POPPORT").equals("") ? "110" : CL_Parameters.get("POPPORT"));
		m_txtUser.setText(CL_Parameters.get("POPUSER"));
		m_pwdPassword.setText(CL_Parameters.get("POPPASSWORD"));
	}

	/**************************************************************************
	* @return		false when the server is empty or the port not a number (in red)
	**************************************************************************/
	private boolean		controls()
	{
		boolean		bOK	= true;

		// Both backgrounds are reset first, so a field fixed since the last Save loses its red.
		m_txtServer.setBackground(Color.WHITE);
		m_txtPort.setBackground(Color.WHITE);

		if (m_txtServer.getText().trim().equals(""))
		{
			m_txtServer.setBackground(Color.RED);
			bOK = false;
		}
		// One to five digits after trim: "110" passes, while "", "1a" and "123456" fail; e.g.
		// "99999" also passes.
		if (!m_txtPort.getText().trim().matches("[0-9]{1,5}"))
		{
			m_txtPort.setBackground(Color.RED);
			bOK = false;
		}
		return(bOK);
	}

	public void			actionPerformed(ActionEvent e)
	{
		// Cancel restores the fields from the saved values, so the next opening shows what is
		// saved.
		if (e.getSource() == m_btnCancel)
		{
			load();
			setVisible(false);
		}
		else if (e.getSource() == m_btnSave && controls())
		{
			// Server, port and user are saved trimmed, while the password is saved exactly as
			// typed.
			CL_Parameters.set("POPSERVER", m_txtServer.getText().trim());
			CL_Parameters.set("POPPORT", m_txtPort.getText().trim());
			CL_Parameters.set("POPUSER", m_txtUser.getText().trim());
			// getPassword returns a char array, which is turned into a String to be stored.
			CL_Parameters.set("POPPASSWORD", new String(m_pwdPassword.getPassword()));
			setVisible(false);
		}
	}
}
