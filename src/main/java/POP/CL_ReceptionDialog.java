package POP;
// SKELETON: to be replaced
public class CL_ReceptionDialog { public CL_ReceptionDialog(Application.Controller.CL_Controller _c) {} public boolean isRunning() { return false; } public void startReception() {} public CL_MessagesPopupDialog getMessagesPopupDlg() { return new CL_MessagesPopupDialog(); } }
