/*
 * Runs a full mail check against an in-process GreenMail POP3 server. Two messages are delivered
 * and one sender is whitelisted, and the reception is expected to list both with the right Yes/No
 * mark. The test then sets a wrong password and starts another reception. It expects an error box
 * with the authentication message, then the reception stopping and the tray icon no longer showing
 * the working image. Parameters and whitelist.txt are shared in the working folder, so the test
 * sets every value it uses.
 */
package POP;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Application.Controller.CL_Controller;
import Application.Model.CL_Parameters;
import Application.Model.CL_WhiteList;

import Bean.CL_BeanWhiteList;

import Util.CL_Path;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class CL_ReceptionTest
{
	@Test
	void timerReceptionMarksTheWhitelistedSenderThenAWrongPasswordShowsTheError() throws Exception
	{
		// dynamicPort takes a free port, which getPort reads back for POPPORT.
		GreenMail		greenMail	= new GreenMail(ServerSetupTest.POP3.dynamicPort());
		greenMail.start();
		GreenMailUser	user		= greenMail.setUser("user@localhost", "user", "password");
		user.deliver(GreenMailUtil.createTextEmail("user@localhost", "friend@pop.test", "Hello", "-", greenMail.getPop3().getServerSetup()));
		user.deliver(GreenMailUtil.createTextEmail("user@localhost", "stranger@pop.test", "Offer", "-", greenMail.getPop3().getServerSetup()));
		CL_Parameters.set("POPSERVER", "127.0.0.1");
		CL_Parameters.set("POPPORT", "" + greenMail.getPop3().getPort());
		CL_Parameters.set("POPUSER", "user");
		CL_Parameters.set("POPPASSWORD", "password");
		// options another test may have left: the error box shown, no mail client
		CL_Parameters.set("OPTHIDEERROR", "false");
		CL_Parameters.set("OPTOPENCLIENTMAIL", "false");
		// Deleted so the whitelist holds only this one criterion, which addRecord stores under id
		// 0.
		new File(CL_Path.getDefault() + "whitelist.txt").delete();
		CL_WhiteList.addRecord(new CL_BeanWhiteList(0, "friend@pop.test"));

		// its timer starts a reception at once
		CL_ReceptionDialog		reception	= new CL_Controller().getReceptionDlg();
		// Waits up to about ten seconds for both m_iAccountMem to reach 2 and the reception to
		// end, so the table is not read during the run.
		for (int i = 0; i < 100 && (CL_Controller.m_iAccountMem != 2 || reception.isRunning()); i++)
			Thread.sleep(100);
		CL_MessagesPopupDialog	list		= reception.getMessagesPopupDlg();
		assertEquals(2, list.getMessages());
		// as the user reads it: sender, subject, whitelist result
		JTable		table	= (JTable) ((JScrollPane) list.getContentPane().getComponent(0)).getViewport().getView();
		assertEquals("friend@pop.test", table.getValueAt(0, 0));
		// The criterion is literal text found in the sender, so the first row shows Yes and the
		// stranger's row shows No.
		assertEquals("Yes", table.getValueAt(0, 2));
		assertEquals("No", table.getValueAt(1, 2));

		CL_Parameters.set("POPPASSWORD", "wrong");
		reception.startReception();
		JDialog		error	= null;
		for (int i = 0; i < 100 && error == null; i++, Thread.sleep(100))
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isVisible() && ((JDialog) window).getTitle().equals("EmailWhitelister"))
					error = (JDialog) window;
		// Matching "uthentication failed" accepts the server message with either a capital or a
		// lowercase first letter.
		assertTrue(((JOptionPane) error.getContentPane().getComponent(0)).getMessage().toString().contains("uthentication failed"));
		error.dispose();
		// Once the box is closed, the reception must end within about five seconds.
		for (int i = 0; i < 50 && reception.isRunning(); i++)
			Thread.sleep(100);
		assertFalse(reception.isRunning());
		Image		work	= Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault() + "Images/zemailwhitelister.gif");
		// The default Toolkit's getImage caches by file name, so if the working image were still
		// shown, the icon would hold this same instance.
		for (TrayIcon icon : SystemTray.getSystemTray().getTrayIcons())
			assertNotSame(work, icon.getImage());
		greenMail.stop();
	}
}
