/*
 * Modal dialog for writing an expression and trying it on sample text through CL_VELNONIA. The key
 * handler, setEvaluationExpression and the Test button run one sequence: controls() reformulates
 * and checks the expression, CL_VELNONIA.evaluate runs it against the sample area, and the two
 * static trace texts are copied into read-only areas. The expression field turns red on a failed
 * check or an evaluation exception, and the sample area turns green or red by the result. Save
 * strips trailing separators, rechecks, hands the expression to the owning add or update dialog
 * and hides.
 */
package VELNONIA;

import Application.CL_Application;
import Application.Model.CL_Translations;

import Constants.CL_Constants;

import Util.CL_AWT;
import Util.CL_Path;

import WhiteList.CL_WhiteListAddDialog;
import WhiteList.CL_WhiteListUpdateDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class 			CL_AssistantDialog extends JDialog implements CL_Constants, ActionListener
{
	private static final long	serialVersionUID		= -6972162174265326230L;
	/**************************************************************************
	* Components...
	**************************************************************************/
	private JDialog			m_dialog						= null;
	private JTextArea		m_taaTextToEvaluate			= null;
	private JTextArea		m_taaTraces					= null;
	private JTextArea		m_taaTraces2				= null;
	private JTextField		m_txtEvaluationExpression	= null;

	private	JButton			m_btnSave					= null;
	private	JButton			m_btnCancel					= null;
	private	JButton			m_btnTest					= null;
	
	/**************************************************************************
	* Constructor...
	**************************************************************************/
	public					CL_AssistantDialog(JDialog _dialog)
	{
		// Being modal, a later setVisible(true) by the caller blocks until the dialog is hidden
		// again.
		setModal(true);
		setFont(FONT_ARIAL_PLAIN_13);
		setTitle(CL_Translations.translateByID(69, CL_Application.m_sLang));		
		
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/splashimage.gif"));
		
		m_dialog					= _dialog;
		
		/**************************************************************************
		* User interface...
		**************************************************************************/	
		JPanel		pnlCenter		= new JPanel();
		pnlCenter.setLayout(new GridBagLayout());
		GridBagConstraints c		= new GridBagConstraints();			
		
		// One constraints object is reused for every cell; the 10-pixel internal padding applies
		// to all, and gridy 0, 1 and 2 stack the expression field, sample text and traces
		// vertically.
		c.fill						= GridBagConstraints.NONE;
		c.ipadx						= 10;
		c.ipady						= 10;
		c.gridx						= 0;
		c.gridy						= 0;
		pnlCenter.add(m_txtEvaluationExpression = CL_AWT.createTextField500B16(""), c);
		// The listener must be added after the field is assigned above; it refers to text areas
		// created later in the constructor, which works because no key can be released before the
		// dialog is shown.
		m_txtEvaluationExpression.addKeyListener(
			new KeyListener()
			{
				public void keyPressed(KeyEvent e)
				{
					
				}
				public void keyReleased(KeyEvent e)
				{
					// controls() may replace the field's text with its reformulated form, which
					// moves the caret, so the position is saved here and restored at the end to
					// let typing continue in place.
					int iCaretPosition = m_txtEvaluationExpression.getCaretPosition();
					
					if (controls())
					{
						// controls() only ever sets red, so green for a passing check is set here;
						// an exception from evaluate turns the field back to red and leaves the
						// sample area's previous color.
						m_txtEvaluationExpression.setBackground(Color.GREEN);
						try
						{
							if (CL_VELNONIA.evaluate(m_taaTextToEvaluate.getText(), m_txtEvaluationExpression.getText()) == true)
								m_taaTextToEvaluate.setBackground(Color.GREEN);
							else
								m_taaTextToEvaluate.setBackground(Color.RED);
						}
						catch(Exception _e)
						{
							m_txtEvaluationExpression.setBackground(Color.RED);
						}
					}
					else
					{
						m_txtEvaluationExpression.setBackground(Color.RED);
					}
					
					m_taaTraces.setText(CL_VELNONIA.getTraces());
					m_taaTraces2.setText(CL_VELNONIA.getTraces2());
					
					m_txtEvaluationExpression.setCaretPosition(iCaretPosition);
				}
				public void keyTyped(KeyEvent e)
				{
					
				}
			}	
		);

		c.gridx						= 0;
		c.gridy						= 1;
		m_taaTextToEvaluate			= new JTextArea(CL_Translations.translateByID(70, CL_Application.m_sLang));
		// For the language code ARA each text area is switched to right-to-left orientation; the
		// same test is repeated for both trace areas.
		if (CL_Application.m_sLang.equals("ARA") == true)
			m_taaTextToEvaluate.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		m_taaTextToEvaluate.setFont(FONT_ARIAL_PLAIN_13);
		m_taaTextToEvaluate.setLineWrap(true);
		JScrollPane		scrTextToEvaluate	= new JScrollPane(m_taaTextToEvaluate);
		scrTextToEvaluate.setPreferredSize(new Dimension(500, 200));
		
		pnlCenter.add(scrTextToEvaluate, c);
		
		m_taaTraces					= new JTextArea();
		if (CL_Application.m_sLang.equals("ARA") == true)
			m_taaTraces.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		m_taaTraces.setFont(FONT_ARIAL_PLAIN_13);
		m_taaTraces.setLineWrap(true);
		m_taaTraces.setEditable(false);
		JScrollPane		scrTraces			= new JScrollPane(m_taaTraces);
		scrTraces.setPreferredSize(new Dimension(500, 100));
		
		c.gridx						= 0;
		c.gridy						= 2;
		pnlCenter.add(scrTraces, c);

		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		JPanel		pnlEast			= new JPanel();
		m_taaTraces2				= new JTextArea();
		if (CL_Application.m_sLang.equals("ARA") == true)
			m_taaTraces2.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		m_taaTraces2.setFont(FONT_ARIAL_PLAIN_13);
		m_taaTraces2.setLineWrap(true);
		m_taaTraces2.setEditable(false);
		JScrollPane		scrTraces2			= new JScrollPane(m_taaTraces2);
		scrTraces2.setPreferredSize(new Dimension(100, 350));
		
		// pnlEast keeps JPanel's default FlowLayout, which ignores these constraints, so they have
		// no effect on where the second trace area goes.
		c.gridx							= 0;
		c.gridy							= 0;
		pnlEast.add(scrTraces2, c);
		
		getContentPane().add(pnlEast, BorderLayout.EAST);

		JPanel		pnlButtons			= new JPanel();
		// The buttons are kept in fields because actionPerformed tells them apart by comparing the
		// event source with each one.
		pnlButtons.add(m_btnTest	=	CL_AWT.createButton120(this, CL_Translations.translateByID(58, CL_Application.m_sLang)));
		pnlButtons.add(m_btnSave	=	CL_AWT.createButton120(this, CL_Translations.translateByID(10, CL_Application.m_sLang)));
		pnlButtons.add(m_btnCancel	=	CL_AWT.createButton120(this, CL_Translations.translateByID(9, CL_Application.m_sLang)));

		getContentPane().add(pnlButtons, BorderLayout.SOUTH);

		// pack() must run before setLocationRelativeTo, since centering on the owner uses the
		// packed size; the dialog is built hidden and the caller shows it.
		pack();
		setResizable(false);
		setLocationRelativeTo(m_dialog);
		setVisible(false);
	}
	
	/**************************************************************************
	* Methods to set the evaluation expression...<BR>
	*
	* @param		_sExpressionEvaluation			Expression to evaluate
	**************************************************************************/
	public void				setEvaluationExpression(String _sExpressionEvaluation)
	{
		// Runs the same check-and-evaluate sequence as the key handler but does not restore the
		// caret; since controls() may reformulate the text, the field can end up showing a
		// different string than the one passed in.
		m_txtEvaluationExpression.setText(_sExpressionEvaluation);
		
		if (controls())
		{
			m_txtEvaluationExpression.setBackground(Color.GREEN);
			try
			{
				if (CL_VELNONIA.evaluate(m_taaTextToEvaluate.getText(), m_txtEvaluationExpression.getText()) == true)
					m_taaTextToEvaluate.setBackground(Color.GREEN);
				else
					m_taaTextToEvaluate.setBackground(Color.RED);
			}
			catch(Exception _e)
			{
				m_txtEvaluationExpression.setBackground(Color.RED);
			}
		}
		else
		{
			m_txtEvaluationExpression.setBackground(Color.RED);
		}
		
		m_taaTraces.setText(CL_VELNONIA.getTraces());
		m_taaTraces2.setText(CL_VELNONIA.getTraces2());
	}

	/**************************************************************************
	* Private method to check the expression before the test or before the
	* saving...<BR>
	**************************************************************************/
	private boolean		controls()
	{						
		// Returns false without calling CL_VELNONIA when the field is empty, so the traces are not
		// reset on that path. Otherwise the text is first replaced by its reformulated form, so
		// the check and any later evaluate both see that form, and the traces are cleared after
		// the check so the trace areas then show only what evaluate records.
		boolean	bOK	= true;
		
		if ((m_txtEvaluationExpression.getText().equals("") == true))
		{
			m_txtEvaluationExpression.setBackground(Color.RED);
			bOK = false;
		}
		else
		{
			m_txtEvaluationExpression.setText(CL_VELNONIA.reformulate(m_txtEvaluationExpression.getText()));
			if (CL_VELNONIA.controls(m_txtEvaluationExpression.getText()) == false)
			{
				m_txtEvaluationExpression.setBackground(Color.RED);
				bOK = false;
			}
			CL_VELNONIA.resetTraces();
		}
		
		return(bOK);
	}
		
	/**************************************************************************
	* Action performed...<BR>
	**************************************************************************/
	public void		actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_btnSave)
		{
			// Trailing semicolons are stripped first, then trailing bars: x|;; becomes x| and then
			// x, while x;| becomes x; and keeps its semicolon.
			while (m_txtEvaluationExpression.getText().endsWith(";"))
			{
				m_txtEvaluationExpression.setText(m_txtEvaluationExpression.getText().substring(0, m_txtEvaluationExpression.getText().length() - 1));
			}					
			while (m_txtEvaluationExpression.getText().endsWith("|"))
			{
				m_txtEvaluationExpression.setText(m_txtEvaluationExpression.getText().substring(0, m_txtEvaluationExpression.getText().length() - 1));
			}
			// Only a passing check hands the expression to the owner and hides the dialog; on
			// failure it stays open with a red field. An owner of neither known type receives
			// nothing, yet the dialog still hides.
			if (controls())
			{
				if (m_dialog instanceof CL_WhiteListAddDialog)
					((CL_WhiteListAddDialog)m_dialog).setEvaluationExpression(m_txtEvaluationExpression.getText());
				if (m_dialog instanceof CL_WhiteListUpdateDialog)
					((CL_WhiteListUpdateDialog)m_dialog).setEvaluationExpression(m_txtEvaluationExpression.getText());
				
				this.setVisible(false);
			}
			
			return;
		}
		else if (e.getSource() == m_btnCancel)
		{
			// Cancel hides the dialog without passing anything to the owner.
			this.setVisible(false);
		}
		else if (e.getSource() == m_btnTest)
		{
			// Test applies the same stripping and check as Save but only evaluates and shows the
			// traces, leaving the dialog open.
			while (m_txtEvaluationExpression.getText().endsWith(";"))
			{
				m_txtEvaluationExpression.setText(m_txtEvaluationExpression.getText().substring(0, m_txtEvaluationExpression.getText().length() - 1));
			}					
			while (m_txtEvaluationExpression.getText().endsWith("|"))
			{
				m_txtEvaluationExpression.setText(m_txtEvaluationExpression.getText().substring(0, m_txtEvaluationExpression.getText().length() - 1));
			}
			if (controls())
			{
				m_txtEvaluationExpression.setBackground(Color.GREEN);
				try
				{
					if (CL_VELNONIA.evaluate(m_taaTextToEvaluate.getText(), m_txtEvaluationExpression.getText()) == true)
						m_taaTextToEvaluate.setBackground(Color.GREEN);
					else
						m_taaTextToEvaluate.setBackground(Color.RED);
				}
				catch(Exception _e)
				{
					m_txtEvaluationExpression.setBackground(Color.RED);
				}
			}
			else
			{
				m_txtEvaluationExpression.setBackground(Color.RED);
			}
			
			m_taaTraces.setText(CL_VELNONIA.getTraces());
			m_taaTraces2.setText(CL_VELNONIA.getTraces2());
			
			return;
		}
	}
}
