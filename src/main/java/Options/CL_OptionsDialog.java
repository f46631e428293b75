/*
 * Edits and stores the reception options: two whole-number fields and five check boxes, each bound
 * to an OPT key in CL_Parameters. The getters read CL_Parameters on every call rather than the
 * widgets, so edits not yet saved are never seen by callers. load copies the saved values into the
 * widgets; Save checks both numbers with control, writes all seven keys and reloads; Cancel only
 * reloads. openClientMail uses the controller to show the mail client path dialog or to empty the
 * message list.
 */
package Options;

import Application.CL_Application;
import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The options the controller reads on each reception, saved with CL_Parameters.
 */
public class			CL_OptionsDialog extends JDialog implements ActionListener, CL_Constants
{
	private static final long	serialVersionUID	= -3608417297521846215L;

	private CL_Controller	m_controller		= null;

	private JTextField		m_txtFrequency		= null;
	private JTextField		m_txtFreqMail		= null;
	private JCheckBox		m_chkOpenClientMail	= null;
	private JCheckBox		m_chkBeep			= null;
	private JCheckBox		m_chkNewMail		= null;
	private JCheckBox		m_chkNoDisplay		= null;
	private JCheckBox		m_chkHideError		= null;
	private JButton			m_btnSave			= null;

	/**************************************************************************
	* Constructor...
	**************************************************************************/
	public				CL_OptionsDialog(CL_Controller _controller)
	{
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(translate(25));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		m_controller = _controller;

		JPanel		pnlCenter	= new JPanel();
		pnlCenter.setLayout(new GridBagLayout());
		// One constraints object is reused: GridBagLayout takes a copy of its values at each add,
		// so changing gridy between adds moves the next widget to a new row.
		GridBagConstraints c	= new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.ipadx = 3;
		c.ipady = 3;

		c.gridy = 0;
		pnlCenter.add(CL_AWT.createLabel(translate(140)), c);
		pnlCenter.add(m_txtFrequency = CL_AWT.createTextField120(""), c);
		c.gridy = 1;
		pnlCenter.add(m_chkOpenClientMail = CL_AWT.createCheckBox(translate(141)), c);
		pnlCenter.add(m_txtFreqMail = CL_AWT.createTextField120(""), c);
		// From here each check box spans the two columns used by the first rows.
		c.gridwidth = 2;
		c.gridy = 2;
		pnlCenter.add(m_chkBeep = CL_AWT.createCheckBox(translate(142)), c);
		c.gridy = 3;
		pnlCenter.add(m_chkNewMail = CL_AWT.createCheckBox(translate(143)), c);
		c.gridy = 4;
		pnlCenter.add(m_chkNoDisplay = CL_AWT.createCheckBox(translate(144)), c);
		c.gridy = 5;
		pnlCenter.add(m_chkHideError = CL_AWT.createCheckBox(translate(145)), c);
		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		JPanel		pnlButton	= new JPanel();
		pnlButton.add(m_btnSave = CL_AWT.createButton120(this, translate(10)));
		pnlButton.add(CL_AWT.createButton120(this, translate(9)));
		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		// load must run after every widget exists, since it sets all of them.
		load();
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	private static String	translate(int _iID)	{ return(CL_Translations.translateByID(_iID, CL_Application.m_sLang)); }

	// The saved values
	private static int		getInt(String _sKey, int _iDefault)
	{
		String	s	= CL_Parameters.get(_sKey);
		// An empty value gives the default, e.g. nothing saved under OPTFREQUENCY gives 10; any
		// other value must parse as an int or NumberFormatException is thrown.
		return(s.equals("") ? _iDefault : Integer.parseInt(s));
	}

	private static boolean	getBool(String _sKey)
	{
		// Only "true", in any letter case, reads as true; an empty or missing value gives false.
		return(Boolean.parseBoolean(CL_Parameters.get(_sKey)));
	}

	public int			getFrequency()		{ return(getInt("OPTFREQUENCY", 10)); }
	public int			getFreqMail()		{ return(getInt("OPTFREQMAIL", 1)); }
	public boolean		isOpenClientMail()	{ return(getBool("OPTOPENCLIENTMAIL")); }
	public boolean		getBeep()			{ return(getBool("OPTBEEP")); }
	public boolean		getNewMail()		{ return(getBool("OPTNEWMAIL")); }
	public boolean		isNoDisplay()		{ return(getBool("OPTNODISPLAY")); }
	// true hides the reception's error box
	public boolean		isDisplayError()	{ return(getBool("OPTHIDEERROR")); }

	// Puts the saved values back in the fields
	private void		load()
	{
		m_txtFrequency.setText("" + getFrequency());
		// Clears a red background left by a Save that failed its checks.
		m_txtFrequency.setBackground(Color.WHITE);
		m_txtFreqMail.setText("" + getFreqMail());
		m_txtFreqMail.setBackground(Color.WHITE);
		m_chkOpenClientMail.setSelected(isOpenClientMail());
		m_chkBeep.setSelected(getBeep());
		m_chkNewMail.setSelected(getNewMail());
		m_chkNoDisplay.setSelected(isNoDisplay());
		m_chkHideError.setSelected(isDisplayError());
	}

	// false, the field in red, when it is not a whole number from 1
	private static boolean	control(JTextField _txt)
	{
		// White first, so a field corrected since the last try loses its red. E.g. "0" or "abc"
		// turns red, "5" stays white.
		_txt.setBackground(Color.WHITE);
		try
		{
			if (Integer.parseInt(_txt.getText()) >= 1)
				return(true);
		}
		catch (NumberFormatException e) {}
		_txt.setBackground(Color.RED);
		return(false);
	}

	// Opens the mail client program, or its settings when it is missing
	public void			openClientMail()
	{
		// With nothing saved the path is "", which does not exist, so the path dialog opens
		// instead.
		File	file	= new File(CL_Parameters.get("DIRCLIENTPATH"));
		if (!file.exists())
		{
			m_controller.getParameterClientMailDlg().setVisible(true);
			return;
		}
		try
		{
			Desktop.getDesktop().open(file);
			// The message list is emptied only once the program has been opened without an
			// exception.
			m_controller.getReceptionDlg().getMessagesPopupDlg().reset();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	// Save keeps the values, Cancel puts the saved ones back
	public void			actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_btnSave)
		{
			// both fields are checked, so that both show red
			if (!(control(m_txtFrequency) & control(m_txtFreqMail)))
				return;
			// The text is stored as typed; control has just shown it parses as an int of at least
			// 1, so getInt can read it back.
			CL_Parameters.set("OPTFREQUENCY", m_txtFrequency.getText());
			CL_Parameters.set("OPTFREQMAIL", m_txtFreqMail.getText());
			CL_Parameters.set("OPTOPENCLIENTMAIL", "" + m_chkOpenClientMail.isSelected());
			CL_Parameters.set("OPTBEEP", "" + m_chkBeep.isSelected());
			CL_Parameters.set("OPTNEWMAIL", "" + m_chkNewMail.isSelected());
			CL_Parameters.set("OPTNODISPLAY", "" + m_chkNoDisplay.isSelected());
			CL_Parameters.set("OPTHIDEERROR", "" + m_chkHideError.isSelected());
		}
		// After Save this refreshes the widgets from the values just written; after Cancel it
		// drops the edits.
		load();
		setVisible(false);
	}
}
