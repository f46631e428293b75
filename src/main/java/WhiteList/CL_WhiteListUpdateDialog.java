/*
 * Edits one existing whitelist criterion. display stores the chosen record's id, loads its text
 * and shows the modal dialog. The assistant button passes the current text to CL_AssistantDialog,
 * and setEvaluationExpression lets other code replace the field's text. On Update, an empty text
 * or one already in the whitelist is refused by turning the field red. Otherwise the record is
 * saved under the stored id and the owning list dialog is reloaded.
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
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Changes one criterion: the counterpart of CL_WhiteListAddDialog.
 */
public class CL_WhiteListUpdateDialog extends JDialog implements ActionListener, CL_Constants {
	private static final long serialVersionUID = -2950163748204519736L;

	private CL_WhiteListDialog m_WhiteListDlg;
	private CL_AssistantDialog m_AssistantDlg;

	private JButton m_btnUpdate, m_btnCancel, m_btnAssistant;

	private JTextField m_txtCriteria;

	// place of the criterion in the list
	private int m_iId = 0;

	public CL_WhiteListUpdateDialog(CL_WhiteListDialog _WhiteListDlg) {
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(CL_Translations.translateByID(110, CL_Application.m_sLang));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		// Modal, so setVisible(true) in display blocks its caller until Update or Cancel hides the
		// dialog.
		setModal(true);

		m_WhiteListDlg = _WhiteListDlg;
		// Built once, with this dialog as its owner.
		m_AssistantDlg = new CL_AssistantDialog(this);

		// Criteria record: one row
		JPanel pnlCenter = new JPanel(new GridBagLayout());
		pnlCenter.add(CL_AWT.createLabel120(CL_Translations.translateByID(44, CL_Application.m_sLang)));
		pnlCenter.add(m_txtCriteria = CL_AWT.createTextField600B16(""));
		// The label is fixed text, not a translation.
		pnlCenter.add(m_btnAssistant = CL_AWT.createButton120(this, "ET/OU/NE"));

		getContentPane().add(pnlCenter);

		// Buttons
		JPanel pnlButton = new JPanel();

		pnlButton.add(m_btnUpdate = CL_AWT.createButton120(this, CL_Translations.translateByID(111, CL_Application.m_sLang)));
		pnlButton.add(m_btnCancel = CL_AWT.createButton120(this, CL_Translations.translateByID(9, CL_Application.m_sLang)));

		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	// shows the criterion to change
	public void display(CL_BeanWhiteList _record) {
		// The id must be set before setVisible, because that call blocks and actionPerformed saves
		// under m_iId.
		m_iId = _record.getId();
		m_txtCriteria.setText(_record.getCriteria());
		// Clears the red mark left by an earlier refused save.
		m_txtCriteria.setBackground(Color.WHITE);
		setVisible(true);
	}

	public void setEvaluationExpression(String _sEvaluationExpression) {
		m_txtCriteria.setText(_sEvaluationExpression);
	}

	public void actionPerformed(ActionEvent e) {
		String sCriteria = m_txtCriteria.getText();
		// Every press resets the colour first, so red marks only the latest refusal.
		m_txtCriteria.setBackground(Color.WHITE);

		if (e.getSource() == m_btnCancel) {
			setVisible(false);
		} else if (e.getSource() == m_btnAssistant) {
			m_AssistantDlg.setEvaluationExpression(sCriteria);
			m_AssistantDlg.setVisible(true);
		} else if (sCriteria.equals("") || CL_WhiteList.existsByCriteria(sCriteria)) {
			// empty, or a criterion that exists already
			m_txtCriteria.setBackground(Color.RED);
		} else {
			// Reached only for text that is not empty and not already present. Text left unchanged
			// counts as present, so pressing Update without an edit turns the field red.
			CL_WhiteList.updateRecord(new CL_BeanWhiteList(m_iId, sCriteria));
			setVisible(false);
			// Hides first, then reloads the owner's list so it shows the saved text.
			m_WhiteListDlg.displayAll();
		}
	}
}
