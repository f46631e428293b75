package Options;
// SKELETON: to be replaced
public class CL_OptionsDialog extends javax.swing.JDialog { public CL_OptionsDialog(Application.Controller.CL_Controller _c) {} public int getFrequency() { return 10; } public int getFreqMail() { return 1; } public boolean isOpenClientMail() { return false; } public boolean getBeep() { return false; } public boolean getNewMail() { return false; } public boolean isNoDisplay() { return false; } public boolean isDisplayError() { return false; } public void openClientMail() {} }
