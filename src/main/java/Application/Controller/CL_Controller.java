/*
 * Runs the application as a system-tray program: the constructor creates every dialog once, then,
 * only if the platform has a tray, builds the right-click popup menu, adds the tray icon,
 * optionally waits a startup delay, wires mouse handling and starts a background thread that
 * checks mail periodically. Menu clicks come back to actionPerformed, which dispatches on the
 * event source to show a dialog, open the browser or mail client, start a reception or exit.
 * setMessage, setToolTip, setIconWork and setIconFree update the tray icon and its tooltip, so
 * they depend on trayIcon, which is only created when the tray is supported.
 */
package Application.Controller;

import Application.CL_Application;
import Application.Model.CL_Parameters;
import Application.Model.CL_Translations;

import ClientMail.CL_ClientMailDialog;

import Constants.CL_Constants;

import Help.CL_AboutDialog;

import Options.CL_OptionsDialog;

import POP.CL_ParameterPOPDialog;
import POP.CL_ReceptionDialog;

import Sound.CL_AePlayWave;

import Upgrade.CL_AutomaticUpgradeThread;

import Util.CL_AWT;
import Util.CL_Dateformat;
import Util.CL_OptionPane;
import Util.CL_Path;

import WhiteList.CL_WhiteListDialog;

import java.awt.AWTException;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.SystemTray;
import java.awt.Toolkit;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Le contrôleur de la principale
 */
public class CL_Controller extends JFrame implements ActionListener, CL_Constants {

	private static final long	serialVersionUID		= -2482392353143829231L;

	// bouton droit de la souris dans l'icone de la souris
	private JPopupMenu				popup								= new JPopupMenu();

	// l'icône dans la barre d'etat
	private TrayIcon					trayIcon						= null;
	
	/**
	 * Compared with the new message count in setMessage when the new-mail option is on; this class
	 * only reads it, starting from 0.
	 */
	public static int					m_iAccountMem				= 0;

	/**
	 * Set to true when the user asks for mail from the menu; nothing in this class resets it.
	 */
	public static boolean	m_IsInterrogate					= false;
	
	// menus
	private JMenuItem					m_mnuConfigPOP			= null,
														m_mnuConfigClientEmail			= null,
														m_mnuOpenClientMail					= null,
                                                    	m_mnuAskMail					= null,
														m_mnuOptions= null, m_mnuLastVersion= null,
                                                        m_mnuHelp= null, m_mnuExit= null,
                                                        m_mnuAbout= null, m_mnuWhiteList= null;
	
	/**
	 * Submenu holding the POP settings, mail client settings and white list items.
	 */
	private JMenu						m_mnuConfig		= null;
	
	/**
	 * Opens the vendor website in the browser, with the current language passed in the query
	 * string.
	 */
	public JMenuItem					m_mnuItemEuropeSoftwares	= null;


	// les boites de dialogues
	private CL_AboutDialog		m_dlgAbout 					= null;

	/**
	 * Each dialog is created once in the constructor and reused, so whatever state it holds
	 * survives between openings.
	 */
	private CL_ParameterPOPDialog			m_dlgParameterPOP			= null;

	private CL_ClientMailDialog	m_dlgParameterMail			= null;

	private CL_OptionsDialog	m_dlgOptions						= null;

	/**
	 * Its isRunning flag is what stops the double-click handler, the menu and the timer thread
	 * from starting a second reception.
	 */
	private CL_ReceptionDialog	m_dlgReception		= null;

	private CL_WhiteListDialog	m_dlgWhiteList				= null;

	// les icônes de l'application
	final Image										icon		= Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()+"Images/emailwhitelister.gif");

	/**
	 * Shown while work is in progress (setIconWork), including during the startup delay.
	 */
	final Image											zicon								= Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()+"Images/zemailwhitelister.gif");

	/**
	 * Shown by setIconFree when the messages popup still holds messages; otherwise the plain icon
	 * is used.
	 */
	final Image											icon0								= Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()+"Images/emailwhitelister0.gif");


	public CL_Controller() {
		// la police de caractère par défaut
		setFont(FONT_ARIAL_PLAIN_13);
		// The frame's own icon uses the splash image, separate from the three tray images.
		setIconImage(Toolkit.getDefaultToolkit().getImage(CL_Path.getDefault()+"Images/splashimage.gif"));

		// les boites de dialogue
		m_dlgAbout = new CL_AboutDialog();
		// Dialogs are built before the tray part because the mouse listener, the menu actions and
		// TimeThread all use them.
		m_dlgParameterPOP = new CL_ParameterPOPDialog(this);
		m_dlgWhiteList = new CL_WhiteListDialog(this);
		m_dlgOptions = new CL_OptionsDialog(this);
		m_dlgReception = new CL_ReceptionDialog(this);
		m_dlgParameterMail = new CL_ClientMailDialog();

		// With no tray support none of the menu, icon, startup delay or timer thread is set up,
		// and trayIcon stays null.
		if (SystemTray.isSupported()) {

			// les menus
			m_mnuOpenClientMail = CL_AWT.createMenuItem(this, CL_Translations.translateByID(22, CL_Application.m_sLang));
			// Labels come from translation IDs in the current application language.
			m_mnuAskMail = CL_AWT.createMenuItemB(this, CL_Translations.translateByID(34, CL_Application.m_sLang));
			m_mnuConfigPOP = CL_AWT.createMenuItem(this, CL_Translations.translateByID(23, CL_Application.m_sLang));
			m_mnuConfigClientEmail = CL_AWT.createMenuItem(this, CL_Translations.translateByID(24, CL_Application.m_sLang));
			m_mnuOptions = CL_AWT.createMenuItem(this, CL_Translations.translateByID(25, CL_Application.m_sLang));
			m_mnuHelp = CL_AWT.createMenuItem(this, CL_Translations.translateByID(2, CL_Application.m_sLang));
			m_mnuAbout = CL_AWT.createMenuItem(this, CL_Translations.translateByID(11, CL_Application.m_sLang));
			m_mnuExit = CL_AWT.createMenuItem(this, CL_Translations.translateByID(4, CL_Application.m_sLang));
			m_mnuLastVersion = CL_AWT.createMenuItem(this, CL_Translations.translateByID(72, CL_Application.m_sLang));
			m_mnuConfig = CL_AWT.createMenu(CL_Translations.translateByID(1, CL_Application.m_sLang));
			m_mnuWhiteList = CL_AWT.createMenuItem(this, CL_Translations.translateByID(101, CL_Application.m_sLang));
			
			// This label is the literal site address rather than a translated text.
			m_mnuItemEuropeSoftwares = CL_AWT.createMenuItem(this, "https://www.vendor.example/");

			// les icônes
			m_mnuOpenClientMail.setIcon(new ImageIcon(CL_Path.getDefault() + "images/open.png"));
			m_mnuAskMail.setIcon(new ImageIcon(CL_Path.getDefault()+"images/ask.png"));
			m_mnuConfigPOP.setIcon(new ImageIcon(CL_Path.getDefault() + "images/config.png"));
			m_mnuConfigClientEmail.setIcon(new ImageIcon(CL_Path.getDefault() + "images/client.png"));
			m_mnuOptions.setIcon(new ImageIcon(CL_Path.getDefault() + "images/parameters.png"));
			m_mnuHelp.setIcon(new ImageIcon(CL_Path.getDefault() + "images/help.png"));
			m_mnuAbout.setIcon(new ImageIcon(CL_Path.getDefault() + "images/about.png"));
			m_mnuExit.setIcon(new ImageIcon(CL_Path.getDefault() + "images/exit.png"));
			m_mnuLastVersion.setIcon(new ImageIcon(CL_Path.getDefault() + "images/download.png"));
			m_mnuWhiteList.setIcon(new ImageIcon(CL_Path.getDefault() + "images/whitelist.png"));
			m_mnuConfig.setIcon(new ImageIcon(CL_Path.getDefault() + "images/parameters.png"));

			// construction du menu
			m_mnuConfig.add(m_mnuConfigPOP);
			m_mnuConfig.add(m_mnuConfigClientEmail);
			m_mnuConfig.addSeparator();
			m_mnuConfig.add(m_mnuWhiteList);
			
			// Popup order from top: ask for mail, open client, settings submenu, options, help and
			// about, latest version, website, exit, with separators between groups.
			popup.add(m_mnuAskMail);
			popup.addSeparator();
			popup.add(m_mnuOpenClientMail);
			popup.addSeparator();
			popup.add(m_mnuConfig);
			popup.addSeparator();
			popup.add(m_mnuOptions);
			popup.addSeparator();
			popup.add(m_mnuHelp);
			popup.add(m_mnuAbout);
			popup.addSeparator();
			popup.add(m_mnuLastVersion);
			popup.addSeparator();
			popup.add(m_mnuItemEuropeSoftwares);
			popup.addSeparator();  
			popup.add(m_mnuExit);

			// listener sur l'icone de la barre système
			trayIcon = new TrayIcon(icon, SOFTWARE, null);
			// Scales the image to whatever size the tray uses.
			trayIcon.setImageAutoSize(true);
			try {
				// If adding fails the error is only printed and construction carries on without a
				// visible icon.
				SystemTray.getSystemTray().add(trayIcon);
			} catch (AWTException ex) {
				ex.printStackTrace();
			}
			
			// gestion de l'attente de réception
			if (CL_Application.m_fTempo > 0) {
				// Startup delay of m_fTempo minutes, run on the constructor's thread, so the mouse
				// listener and timer thread start only after it ends.
				setIconWork();
				float w = 0;
				try {
					// One iteration per second; for m_fTempo = 0.5 the limit is 30, and at w = 15
					// the tooltip shows 15 * 100 / 30 = 50%.
					while (w < ( 60 * CL_Application.m_fTempo) ) {
						// The int cast truncates, so the percentage goes up in whole steps and
						// never reaches 100 inside the loop.
						trayIcon.setToolTip(""+ (int) (w * 100f / (( 60 * CL_Application.m_fTempo))) + "%");
						Thread.sleep(1000);
						w += 1f;
					}
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				// Picks the resting icon from the current message count instead of always the
				// plain one.
				setIconFree();
			}
			
			// Replaces the last percentage with the program name.
			trayIcon.setToolTip(SOFTWARE);

			trayIcon.addMouseListener(new MouseAdapter() {
				@Override
                public void mouseReleased(MouseEvent e) {
					// The popup opens on the platform popup trigger or on the right button; it is
					// placed above the click point by subtracting its height.
					if (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3) {
						popup.setLocation(e.getX(), e.getY() - popup.getHeight());
						popup.setInvoker(popup);
						popup.setVisible(true);
					} else {
						// double clic gauche
						if (e.getClickCount() == 2) {
							// A left double click shows the received messages, but only when no
							// reception is running.
							if (!m_dlgReception.isRunning()) {
								m_dlgReception.getMessagesPopupDlg().setVisible();
							}
						}
					}
				}
			});

			// The thread starts a reception at once if none is running, then repeats after each
			// wait.
			new TimeThread().start();

			// 1er lancement
			if (CL_Application.m_bFirst) {
				// On first launch the POP settings dialog is shown immediately.
				m_dlgParameterPOP.setVisible(true);
			}

		} else {
			System.err.println("Tray not supported");
		}
	}

	/**
	 * Traitement des alterations des menus
	 */
	@Override
    public void actionPerformed(ActionEvent e) {

		// Sources are compared by identity with the menu items built in the constructor.
		if (e.getSource() == m_mnuConfigPOP) {
			m_dlgParameterPOP.setVisible(true);
		} else if (e.getSource() == m_mnuItemEuropeSoftwares) {
			// When browsing is unsupported the click does nothing; URL or IO errors are only
			// printed.
			if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI("https://www.vendor.example/default.aspx?LANGUAGE="+CL_Application.m_sLang));
				} catch (IOException e1) {
					e1.printStackTrace();
				} catch (URISyntaxException e1) {
					e1.printStackTrace();
				}
			}
		} else if (e.getSource() == m_mnuConfigClientEmail) {
			m_dlgParameterMail.setVisible(true);
		} else if (e.getSource() == m_mnuOptions) {
			m_dlgOptions.setVisible(true);
		} else if (e.getSource() == m_mnuOpenClientMail) {
			// An empty or nonexistent client path sends the user to the mail client settings
			// dialog instead of opening anything.
			if (!CL_Parameters.get("DIRCLIENTPATH").equals("")) {
				if (new File(CL_Parameters.get("DIRCLIENTPATH")).exists()) {
					if (Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
						try {
							Desktop.getDesktop().open(new File(CL_Parameters.get("DIRCLIENTPATH")));
							// The messages popup is reset only after the client opened; an
							// IOException skips the reset.
							m_dlgReception.getMessagesPopupDlg().reset();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
				} else {
					m_dlgParameterMail.setVisible(true);
				}
			} else {
				m_dlgParameterMail.setVisible(true);
			}
		} else if (e.getSource() == m_mnuAskMail) {
			// A manual request is ignored while a reception is running; the flag is set before the
			// reception starts.
			if (!m_dlgReception.isRunning()) {
                m_IsInterrogate = true;
				m_dlgReception.startReception();
			}
		} else if (e.getSource() == m_mnuAbout) {
			m_dlgAbout.setVisible(true);
		} else if (e.getSource() == m_mnuHelp) {
			if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				try {
					Desktop.getDesktop().browse(new URI("https://help.vendor.example/default.aspx?SOFTWARE=" + PREFIX1 + "&LANGUAGE="+CL_Application.m_sLang));
				} catch (URISyntaxException e1) {
					e1.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		} else if (e.getSource() == m_mnuExit) {
			// Ends the JVM at once with status 0.
			System.exit(0);
		} else if (e.getSource() == m_mnuWhiteList) {
			// Reloads the list contents before the dialog becomes visible.
			m_dlgWhiteList.displayAll();
			m_dlgWhiteList.setVisible(true);
		} else if (e.getSource() == m_mnuLastVersion) {
			new CL_AutomaticUpgradeThread(false);
		}
	}
	
	/*
	 * Thread du timer
	 */
	class TimeThread extends Thread implements Runnable {
		@Override
        public void run() {
			// The loop has no exit; an interruption is printed and the next cycle runs.
			while (true) {
				try {
					if (!m_dlgReception.isRunning()) {
						m_dlgReception.startReception();
					}
					// le timer
					Thread.sleep(m_dlgOptions.getFrequency() * 60000);
					Thread.yield();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}


	/**
	* Crée un message de notification
	*/
	public void setMessage(int _iMessage, int _iWhiteList) {
		//gestion du message
		String sMessage = ""+_iMessage+" "+CL_Translations.translateByID(78, CL_Application.m_sLang);

		// whitelist
		if (m_dlgWhiteList.isActive()) {
			// The white list count is added only while the white list dialog is active.
			sMessage += " - WL="+_iWhiteList;
		}
		// message proposé
		if (_iMessage > 0) {
            // A notification balloon appears only when at least one message arrived and display is
            // not suppressed.
            if(!m_dlgOptions.isNoDisplay()) {
			    trayIcon.displayMessage(SOFTWARE + " (" + CL_Dateformat.getddMMyyyyHHmm().format(new Date()) +")", sMessage,TrayIcon.MessageType.INFO);
            }
		}
		
		// The client opens once the count reaches the threshold: with a threshold of 3, five
		// messages open it and two do not; a threshold of 0 opens it even with no mail.
		if (m_dlgOptions.getFreqMail() <= _iMessage) {
			if (m_dlgOptions.isOpenClientMail()) {
				// lecteur audio
                if(m_dlgOptions.getBeep()  && !m_dlgOptions.isNoDisplay()) {
				    // The chime plays before the client opens, only when beeping is on and display
				    // is not suppressed.
				    new CL_AePlayWave(CL_Path.getDefault()+"Sound/DingDong.wav");
                }
				// ouvre le client de messagerie
				m_dlgOptions.openClientMail();
			}
		}
		
		// gestion son
		if (m_dlgOptions.getNewMail() == false || (m_dlgOptions.getNewMail() == true && _iMessage != m_iAccountMem)) {
			// Runs when the new-mail option is off, or when it is on and the count differs from
			// m_iAccountMem.
			if (m_dlgOptions.getBeep() && !m_dlgOptions.isNoDisplay()) {
                // When the mail client was opened (threshold reached), the chime has already played
                // in the block above, so it is skipped here to avoid playing it twice.
                if(!m_dlgOptions.isOpenClientMail() || m_dlgOptions.getFreqMail() > _iMessage) {
                        // lecteur audio
				        new CL_AePlayWave(CL_Path.getDefault()+"Sound/DingDong.wav");
                }
			}
			// The tooltip is refreshed only under the same condition, so an unchanged count with
			// the new-mail option on leaves the previous tooltip.
			setToolTip(_iMessage, _iWhiteList);
		}
	}

    /*
     * Affiche un messsage d'erreur
     */
	public void setMessageError(String _sMessage) {
        // The dialog is shown only when isDisplayError() returns false.
        if(!m_dlgOptions.isDisplayError()) {
            CL_OptionPane.showMessageDialog(null, _sMessage, SOFTWARE, JOptionPane.ERROR_MESSAGE);
        }
	}
	
	/*
	 * Fixe le texte de la barre d'état
	 */
	public void setToolTip(int _iMessage, int _iWhiteList) {
		// Tooltip reads as the time, the message count and the translated text for ID 78, e.g.
		// "time : 4 text".
		String sMessage = DATEFORMATHHmm.format(new Date())+" : "+_iMessage+" "+CL_Translations.translateByID(78, CL_Application.m_sLang);

		// whitelist
		if (m_dlgWhiteList.isActive()) {
			sMessage += " - WL="+_iWhiteList;
		}
		trayIcon.setToolTip(sMessage);
	}
	
	public void setToolTip(int _iMessage, int _iTotal, String _sServer) {
		// Progress form for one server: received count, a slash, the total and the server name in
		// parentheses.
		trayIcon.setToolTip(DATEFORMATHHmm.format(new Date())+" : "+_iMessage+"/"+_iTotal+"("+_sServer+")");
	}

	/*
	 * Affiche l'icône de travail
	 */
	public void setIconWork() {
		trayIcon.setImage(zicon);
	}

	/*
	 * Affiche l'icône libre
	 */
	public void setIconFree() {
		// Pending messages keep the alternate icon and leave the tooltip alone; with none, the
		// plain icon returns and the tooltip is reset to a zero count.
		if (m_dlgReception.getMessagesPopupDlg().getMessages() > 0) {
			trayIcon.setImage(icon0);
		} else {
			trayIcon.setImage(icon);
			setToolTip(0, 0);
		}
	}
	
	/*
	 * Retourne la boîte de dialogue des paramètres POP3
	 */
	public CL_ParameterPOPDialog getParameterPOPDlg() {
		// Returns the same instance built in the constructor, so changes made through it are seen
		// by this controller.
		return m_dlgParameterPOP;
	}
	
	/*
	 * Retourne la boîte de dialogue des paramètres client de messagerie
	 */
	public CL_ClientMailDialog getParameterClientMailDlg() {
		return m_dlgParameterMail;
	}
	
	/*
	 * Retourne la boîte de dialogue des options
	 */
	public CL_OptionsDialog getOptionsDlg() {
		return m_dlgOptions;
	}
	
	/*
	 * Retourne la boîte de dialogue de réception des messages
	 */
	public CL_ReceptionDialog getReceptionDlg() {
		return m_dlgReception;
	}
	
	/*
	 * Retourne la boîte de dialogue des white list
	 */
	public CL_WhiteListDialog getWhiteListDlg() {
		return m_dlgWhiteList;
	}


}
