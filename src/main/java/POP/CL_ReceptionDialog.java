/*
 * Reads the POP3 INBOX on a new thread each time startReception is called, and reports through the
 * controller. Each message's first sender address and subject are joined and tested against the
 * whitelist criteria with CL_VELNONIA, giving one row in the messages dialog. The totals go to the
 * controller and to m_iAccountMem. The finally block clears m_IsInterrogate, frees the icon and
 * resets m_bRunning on success or failure.
 */
package POP;

import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_WhiteList;

import Bean.CL_BeanMessagePopup;
import Bean.CL_BeanWhiteList;

import Constants.CL_Constants;

import VELNONIA.CL_VELNONIA;

import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Store;
import jakarta.mail.internet.InternetAddress;

import java.util.Properties;
import java.util.Vector;

/**
 * One reception on its own thread: reads the POP3 mailbox (read only, the messages stay on the
 * server) and marks each message whitelisted or not.
 */
public class			CL_ReceptionDialog implements Runnable, CL_Constants
{
	private CL_Controller			m_controller	= null;
	private CL_MessagesPopupDialog	m_dlgMessages	= new CL_MessagesPopupDialog();
	/**
	 * volatile because it is set on the calling thread and cleared on the reception thread.
	 */
	private volatile boolean		m_bRunning		= false;

	public				CL_ReceptionDialog(CL_Controller _controller)
	{
		m_controller = _controller;
	}

	public boolean		isRunning()
	{
		return(m_bRunning);
	}

	public CL_MessagesPopupDialog	getMessagesPopupDlg()
	{
		return(m_dlgMessages);
	}

	public void			startReception()
	{
		// Set before the thread starts, so isRunning returns true as soon as this call returns.
		m_bRunning = true;
		new Thread(this).start();
	}

	public void			run()
	{
		String		sServer	= CL_Parameters.get("POPSERVER");
		String		sPort	= CL_Parameters.get("POPPORT");
		try
		{
			m_controller.setIconWork();

			Store	store	= Session.getInstance(new Properties()).getStore("pop3");
			store.connect(sServer, sPort.equals("") ? 110 : Integer.parseInt(sPort), CL_Parameters.get("POPUSER"), CL_Parameters.get("POPPASSWORD"));
			Folder	folder	= store.getFolder("INBOX");
			folder.open(Folder.READ_ONLY);
			Message[]	messages	= folder.getMessages();

			m_dlgMessages.reset();
			int		iWhiteList	= 0;
			// The criteria are read once per reception, not once per message.
			Vector<CL_BeanWhiteList>	vCriteria	= CL_WhiteList.getAll();
			for (int i = 0; i < messages.length; i++)
			{
				m_controller.setToolTip(i + 1, messages.length, sServer);
				String	sAddress	= messages[i].getFrom() == null ? "" : ((InternetAddress) messages[i].getFrom()[0]).getAddress();
				String	sSubject	= messages[i].getSubject() == null ? "" : messages[i].getSubject();

				// true on one criterion: whitelisted; else an error on one: error
				int		iResult		= ISNOTHING;
				for (CL_BeanWhiteList bean : vCriteria)
				{
					try
					{
						if (CL_VELNONIA.evaluate(sAddress + " " + sSubject, bean.getCriteria()))
						{
							iResult = ISWHITELIST;
							iWhiteList++;
							break;
						}
					}
					catch (Exception e)
					{
						// The loop goes on after an error, so a later matching criterion still
						// wins: a criterion that throws followed by one that matches gives
						// ISWHITELIST, while one that throws and none that match leaves
						// ISWHITELISTERROR.
						iResult = ISWHITELISTERROR;
					}
				}
				m_dlgMessages.add(new CL_BeanMessagePopup(sAddress, sSubject, 0, 0, 0, iResult, messages[i].getSize()));
			}
			folder.close(false);
			store.close();

			m_controller.setMessage(messages.length, iWhiteList);
			CL_Controller.m_iAccountMem = messages.length;
			if (CL_Controller.m_IsInterrogate)
				m_dlgMessages.setVisible();
		}
		catch (Exception e)
		{
			m_controller.setMessageError(e.getMessage());
		}
		finally
		{
			CL_Controller.m_IsInterrogate = false;
			m_controller.setIconFree();
			m_bRunning = false;
		}
	}
}
