/*
 * Lists the messages of a reception in a four-column table backed by a Vector of
 * CL_BeanMessagePopup beans. The reception calls reset, then add for each message; every change
 * fires fireTableDataChanged so the JTable redraws from the vector. Column titles and the
 * whitelist column are translated when drawn, using CL_Application.m_sLang. The dialog is built
 * once and hidden, not disposed, by its button.
 */
package POP;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Bean.CL_BeanMessagePopup;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The messages of the last reception: sender, subject, whitelist result, size.
 */
public class			CL_MessagesPopupDialog extends JDialog implements ActionListener, CL_Constants
{
	private static final long	serialVersionUID	= -3920475521896630175L;

	// column titles: sender, subject, whitelist, size
	private static final int[]	COLUMNS				= {124, 125, 101, 126};

	/**
	 * The rows, in the order add was called; row i of the table is element i.
	 */
	private Vector<CL_BeanMessagePopup>	m_vMessages	= new Vector<CL_BeanMessagePopup>();

	private AbstractTableModel	m_model				= new AbstractTableModel()
	{
		private static final long	serialVersionUID	= 1L;

		public int		getRowCount()		{return(m_vMessages.size());}
		public int		getColumnCount()	{return(COLUMNS.length);}
		public String	getColumnName(int _iColumn)
		{
			// _iColumn indexes COLUMNS, so the table's column order is the array's order.
			return(CL_Translations.translateByID(COLUMNS[_iColumn], CL_Application.m_sLang));
		}
		public Object	getValueAt(int _iRow, int _iColumn)
		{
			CL_BeanMessagePopup	bean	= m_vMessages.get(_iRow);
			// Columns 0, 1 and 3 return bean fields directly; column 2 falls through the switch to
			// the whitelist text.
			switch (_iColumn)
			{
				case 0:		return(bean.getEmail());
				case 1:		return(bean.getSubject());
				case 3:		return(bean.getLength());
			}
			// 127=yes, 128=criterion error, 129=no
			int		iID	= bean.getWhiteList() == ISWHITELIST ? 127 : bean.getWhiteList() == ISWHITELISTERROR ? 128 : 129;
			return(CL_Translations.translateByID(iID, CL_Application.m_sLang));
		}
	};

	/**************************************************************************
	* Constructor...
	**************************************************************************/
	public				CL_MessagesPopupDialog()
	{
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(CL_Translations.translateByID(130, CL_Application.m_sLang));
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));

		JTable		table		= new JTable(m_model);
		table.setFont(FONT_ARIAL_PLAIN_13);
		JScrollPane	scroll		= new JScrollPane(table);
		scroll.setPreferredSize(new Dimension(700, 250));
		getContentPane().add(scroll);

		JPanel		pnlButton	= new JPanel();
		pnlButton.add(CL_AWT.createButton120(this, CL_Translations.translateByID(5, CL_Application.m_sLang)));
		getContentPane().add(pnlButton, BorderLayout.SOUTH);

		pack();
		setResizable(false);
		setLocationRelativeTo(null);
	}

	/**************************************************************************
	* Shows the list...
	**************************************************************************/
	public void			setVisible()
	{
		// Takes no argument, so it overloads JDialog's setVisible(boolean); toFront brings a list
		// that is already open above other windows.
		setVisible(true);
		toFront();
	}

	public void			reset()
	{
		m_vMessages.clear();
		// Without the event the table would keep drawing the old row count.
		m_model.fireTableDataChanged();
	}

	public void			add(CL_BeanMessagePopup _bean)
	{
		m_vMessages.add(_bean);
		m_model.fireTableDataChanged();
	}

	public int			getMessages()
	{
		// A count of rows, not the messages themselves.
		return(m_vMessages.size());
	}

	public void			actionPerformed(ActionEvent e)
	{
		setVisible(false);
	}
}
