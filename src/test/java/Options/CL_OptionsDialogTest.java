/*
 * Drives CL_OptionsDialog through its widget tree without using its field names. fill types two
 * numbers, ticks every box and clicks Save; a new dialog then reads the saved values back. The
 * tests depend on the order in which components were added and on a button whose text is exactly
 * Save.
 */
package Options;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class CL_OptionsDialogTest
{
	/**
	 * Walks depth-first with each parent before its children, so the list follows the order in
	 * which components were added.
	 */
	private static List<Component>	components(Container _container, List<Component> _list)
	{
		for (Component c : _container.getComponents())
		{
			_list.add(c);
			if (c instanceof Container)
				components((Container) c, _list);
		}
		return(_list);
	}

	// sets the two number fields, checks every box, then presses Save
	private static JTextField	fill(String _sFrequency, String _sFreqMail)
	{
		List<Component>	l	= components(new CL_OptionsDialog(null).getContentPane(), new ArrayList<>());
		// Keeps only text fields and buttons, check boxes included; indexes 0 and 2 are then taken
		// to be the frequency and mail frequency fields.
		l.removeIf(c -> !(c instanceof JTextField || c instanceof AbstractButton));
		((JTextField) l.get(0)).setText(_sFrequency);
		((JTextField) l.get(2)).setText(_sFreqMail);
		for (Component c : l)
			if (c instanceof JCheckBox)
				((JCheckBox) c).setSelected(true);
			else if (c instanceof AbstractButton && ((AbstractButton) c).getText().equals("Save"))
				((AbstractButton) c).doClick();
		// Returns the frequency field so a caller can check its colour after Save.
		return((JTextField) l.get(0));
	}

	@Test
	void savedValuesAreReadBack()
	{
		fill("3", "2");
		CL_OptionsDialog	dlg	= new CL_OptionsDialog(null);
		assertEquals(3, dlg.getFrequency());
		assertEquals(2, dlg.getFreqMail());
		assertTrue(dlg.isOpenClientMail() && dlg.getBeep() && dlg.getNewMail() && dlg.isNoDisplay() && dlg.isDisplayError());
	}

	@Test
	void numberNotFromOneIsRefused()
	{
		assertEquals(Color.RED, fill("0", "2").getBackground());
		// The refused 0 must not be saved, so the value left from earlier remains.
		assertNotEquals(0, new CL_OptionsDialog(null).getFrequency());
	}
}
