/*
 * Checks that add, update and delete calls rewrite whitelist.txt in the working folder with one
 * criterion per line, and that ids are line positions that shift after a delete.
 */
package Application.Model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Bean.CL_BeanWhiteList;

import Util.CL_Path;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

class CL_WhiteListTest
{
	@Test
	void addUpdateDeleteKeptInFile() throws Exception
	{
		Path	file	= Paths.get(CL_Path.getDefault() + "whitelist.txt");
		// Empties the file first, so ids count from 0.
		Files.write(file, new byte[0]);

		// as the add, update and list dialogs call it
		CL_WhiteList.addRecord(new CL_BeanWhiteList(0, "ET(A;B)"));
		CL_WhiteList.addRecord(new CL_BeanWhiteList(0, "C"));
		assertTrue(CL_WhiteList.existsByCriteria("C"));
		// Id 1 is the second line, "C", which this call replaces.
		CL_WhiteList.updateRecord(new CL_BeanWhiteList(1, "OU(C;D)"));
		CL_WhiteList.deleteRecord(0);

		assertFalse(CL_WhiteList.existsByCriteria("C"));
		assertEquals(List.of("OU(C;D)"), Files.readAllLines(file));
		CL_BeanWhiteList	record	= CL_WhiteList.getAll().get(0);
		assertEquals(0, record.getId());
		assertEquals("OU(C;D)", record.getCriteria());
	}
}
