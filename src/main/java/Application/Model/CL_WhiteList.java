package Application.Model;

import Bean.CL_BeanWhiteList;

import Util.CL_Path;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The whitelist criteria, kept in whitelist.txt in the program's home: one criterion a line,
 * the id is its place (0-based). The file is read on each call.
 */
public class			CL_WhiteList
{
	// every criterion, in file order
	public static synchronized Vector<CL_BeanWhiteList>	getAll()
	{
		Vector<CL_BeanWhiteList>	vRecords	= new Vector<>();
		for (String sCriteria : read())
			vRecords.add(new CL_BeanWhiteList(vRecords.size(), sCriteria));
		return(vRecords);
	}

	public static synchronized boolean	existsByCriteria(String _sCriteria)
	{
		return(read().contains(_sCriteria));
	}

	// appended: its id is ignored
	public static synchronized void		addRecord(CL_BeanWhiteList _record)
	{
		List<String>	lines	= read();
		lines.add(_record.getCriteria());
		write(lines);
	}

	public static synchronized void		updateRecord(CL_BeanWhiteList _record)
	{
		List<String>	lines	= read();
		lines.set(_record.getId(), _record.getCriteria());
		write(lines);
	}

	public static synchronized void		deleteRecord(int _iId)
	{
		List<String>	lines	= read();
		lines.remove(_iId);
		write(lines);
	}

	private static List<String>	read()
	{
		try
		{
			return(new ArrayList<>(Files.readAllLines(getFile())));
		}
		catch (IOException e)
		{
			return(new ArrayList<>());	// no file yet
		}
	}

	private static void			write(List<String> _lines)
	{
		try
		{
			Files.write(getFile(), _lines);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	private static Path			getFile()
	{
		return(Paths.get(CL_Path.getDefault(), "whitelist.txt"));
	}
}
