/*
 * Lists the whitelist criteria and lets the user add, change or delete them. The constructor
 * builds both child dialogs once and keeps them. actionPerformed routes each button press: Update
 * sends the selected record to the update dialog, and Delete goes straight to CL_WhiteList. The
 * list starts empty and is filled only by displayAll, which the update dialog also calls after
 * saving, so callers must call displayAll before showing the dialog or it shows no entries.
 */
package WhiteList;

import Application.CL_Application;
import Application.Controller.CL_Controller;
import Application.Model.CL_Translations;
import Application.Model.CL_WhiteList;

import Bean.CL_BeanWhiteList;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The criteria of the whitelist: add, update, delete.
 */
public class CL_WhiteListDialog extends JDialog implements ActionListener, CL_Constants {
	private static final long serialVersionUID = 4417286532093846015L;

	/**
	 * Created once in the constructor with this dialog as owner and reused for every Add press.
	 */
	private CL_WhiteListAddDialog m_WhiteListAddDlg;
	private CL_WhiteListUpdateDialog m_WhiteListUpdateDlg;

	/**
	 * No custom renderer is set, so each row shows the text of the bean's toString.
	 */
	private JList<CL_BeanWhiteList> m_lstCriteria;

	private JButton m_btnAdd, m_btnUpdate, m_btnDelete, m_btnClose;

	public CL_WhiteListDialog(CL_Controller _controller) {
		setFont(FONT_ARIAL_PLAIN_13);
		// The title is translation entry 101 in the language held by CL_Application.m_sLang.
		setTitle(CL_Translations.translateByID(101, CL_Application.m_sLang));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		m_WhiteListAddDlg = new CL_WhiteListAddDialog(this);
		m_WhiteListUpdateDlg = new CL_WhiteListUpdateDialog(this);

		// Criteria
		m_lstCriteria = new JList<CL_BeanWhiteList>();
		m_lstCriteria.setFont(FONT_ARIAL_PLAIN_13);
		JScrollPane scrCriteria = new JScrollPane(m_lstCriteria);
		// A fixed 600 by 300 size; with pack and setResizable(false), this size sets the dialog's
		// size.
		scrCriteria.setPreferredSize(new Dimension(600, 300));
		// Added without a constraint, so it goes to the CENTER of the content pane's default
		// BorderLayout.
		getContentPane().add(scrCriteria);

		// Buttons
		JPanel pnlButton = new JPanel();

		pnlButton.add(m_btnAdd = CL_AWT.createButton120(this, CL_Translations.translateByID(47, CL_Application.m_sLang)));
		pnlButton.add(m_btnUpdate = CL_AWT.createButton120(this, CL_Translations.translateByID(111, CL_Application.m_sLang)));
		pnlButton.add(m_btnDelete = CL_AWT.createButton120(this, CL_Translations.translateByID(112, CL_Application.m_sLang)));
		pnlButton.add(m_btnClose = CL_AWT.createButton120(this, CL_Translations.translateByID(113, CL_Application.m_sLang)));

		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		// pack must come after all components are added so the size fits them;
		// setLocationRelativeTo(null) then centres the packed window.
		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	// reloads the list from the file
	public void displayAll() {
		// Replaces the list model with the records from getAll; setting a new model also clears
		// the selection.
		m_lstCriteria.setListData(CL_WhiteList.getAll());
	}

	public void actionPerformed(ActionEvent e) {
		// Read before dispatch; with no selection it is null, so Update and Delete do nothing
		// while Add and Close still work.
		CL_BeanWhiteList record = m_lstCriteria.getSelectedValue();

		if (e.getSource() == m_btnAdd) {
			m_WhiteListAddDlg.setVisible(true);
		} else if (e.getSource() == m_btnClose) {
			setVisible(false);
		} else if (record != null && e.getSource() == m_btnUpdate) {
			m_WhiteListUpdateDlg.display(record);
		} else if (record != null && e.getSource() == m_btnDelete) {
			// Reloads after the delete because, as CL_WhiteListTest shows, the ids of later
			// records shift down by one, so the old beans hold stale ids.
			CL_WhiteList.deleteRecord(record.getId());
			displayAll();
		}
	}
}
