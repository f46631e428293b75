/*
 * Modal dialog for entering a whitelist criterion expression, prefilled with a sample. Add checks
 * the text with controls. If it passes, Add stores a new record, hides the dialog and makes the
 * owning whitelist dialog redisplay its entries. The assistant button hands the current text to an
 * assistant dialog, created once per instance, after the same check. The dialog is built hidden,
 * and its owner decides when to show it.
 */
package WhiteList;

import Application.CL_Application;
import Application.Model.CL_Translations;
import Application.Model.CL_WhiteList;

import Bean.CL_BeanWhiteList;

import Constants.CL_Constants;

import VELNONIA.CL_AssistantDialog;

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
import javax.swing.JTextField;

public class CL_WhiteListAddDialog extends JDialog implements ActionListener, CL_Constants {
	private static final long serialVersionUID = -7821497888177722419L;

	/**
	 * Owning list dialog, refreshed through displayAll after a record is added.
	 */
	private CL_WhiteListDialog m_WhiteListDlg = null;
	/**
	 * Created once in the constructor and reused each time the assistant button is pressed.
	 */
	private CL_AssistantDialog m_AssistantDlg = null;

	private JButton m_btnAdd = null;
	private JButton m_btnCancel = null;

	private JTextField m_txtCriteria = null;

	private JButton m_btnAssistant = null;

	/**
	 *  Konstruktor
	 */
	public CL_WhiteListAddDialog(CL_WhiteListDialog _WhiteListDlg) {
		this.setFont(FONT_ARIAL_PLAIN_13);
		this.setTitle(CL_Translations.translateByID(106, CL_Application.m_sLang));
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		// Being modal, setVisible(true) blocks the caller until Add or Cancel hides the dialog.
		this.setModal(true);

		this.m_WhiteListDlg = _WhiteListDlg;
		this.m_AssistantDlg = new CL_AssistantDialog(this);

		// Criteria records
		JPanel pnlCenter = new JPanel();
		pnlCenter.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.ipadx = 3;
		c.ipady = 3;

		c.gridx = 0;
		c.gridy = 0;
		pnlCenter.add(CL_AWT.createLabel120(CL_Translations.translateByID(44, CL_Application.m_sLang)), c);

		c.gridx = 1;
		c.gridy = 0;
		// The sample text is a real value, not a hint: unless that exact criterion already exists,
		// pressing Add stores it unchanged.
		pnlCenter.add(this.m_txtCriteria = CL_AWT.createTextField600B16("ET(OU(TEXT1;TEXT2);NE(TEXT3))"), c);

		c.gridx = 2;
		c.gridy = 0;
		pnlCenter.add(this.m_btnAssistant = CL_AWT.createButton120(this, "ET/OU/NE"), c);

		this.getContentPane().add(pnlCenter);

		// Buttons
		JPanel pnlButton = new JPanel();

		pnlButton.add(this.m_btnAdd = CL_AWT.createButton120(this, CL_Translations.translateByID(47, CL_Application.m_sLang)));
		pnlButton.add(this.m_btnCancel = CL_AWT.createButton120(this, CL_Translations.translateByID(9, CL_Application.m_sLang)));

		this.getContentPane().add(pnlButton, BorderLayout.SOUTH);

		this.pack();
		// Built hidden; the owner must call setVisible(true) to show it.
		this.setVisible(false);
		this.setResizable(false);
	}


	/**
	 *  
	 *  @param _sEvaluationExpression
	 */
	public void setEvaluationExpression(String _sEvaluationExpression)
	{
		// Replaces the text without validation; the check runs only when Add or the assistant
		// button is pressed.
		this.m_txtCriteria.setText(_sEvaluationExpression);
	}

	/**
	 * 	@return boolean
	 */
	private boolean controls() {
		boolean bOK = true;

		// m_txtCriteria
		this.m_txtCriteria.setBackground(Color.WHITE);

		if (this.m_txtCriteria.getText().equals("")) {
			this.m_txtCriteria.setBackground(Color.RED);
			bOK = false;
		} else {
			// A non-empty criterion that already exists is rejected, so the same text is never
			// added twice through this dialog.
			if (CL_WhiteList.existsByCriteria(this.m_txtCriteria.getText())) {
				this.m_txtCriteria.setBackground(Color.RED);
				bOK = false;
			}
		}

		return bOK;
	}

	/**
	 *  @param e ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.m_btnCancel) {
			this.setVisible(false);
		} else if (e.getSource() == this.m_btnAdd) {
			if (this.controls()) {
				CL_WhiteList.addRecord(new CL_BeanWhiteList(0, this.m_txtCriteria.getText()));

				this.setVisible(false);

				// The list is refreshed after the dialog is hidden, so the owner shows the new
				// record.
				this.m_WhiteListDlg.displayAll();
			}
		} else if ((e.getSource() == this.m_btnAssistant) && this.controls()) {
			this.m_AssistantDlg.setEvaluationExpression(this.m_txtCriteria.getText());
			this.m_AssistantDlg.setVisible(true);
		}
	}
}
