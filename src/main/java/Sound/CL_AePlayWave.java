package Sound;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

/**
 * Plays a WAV file on its own thread, started by the constructor.
 */
public class			CL_AePlayWave extends Thread
{
	private String		m_sFileName		= "";

	/**************************************************************************
	* @param		_sFileName		the WAV file to play
	**************************************************************************/
	public				CL_AePlayWave(String _sFileName)
	{
		m_sFileName = _sFileName;
		this.start();
	}

	public void			run()
	{
		try (AudioInputStream in = AudioSystem.getAudioInputStream(new File(m_sFileName)))
		{
			Clip	clip	= AudioSystem.getClip();
			clip.addLineListener(e -> { if (e.getType() == LineEvent.Type.STOP) clip.close(); });
			clip.open(in);
			clip.start();
		}
		catch (Exception e)
		{
			// no sound device, or no such file
			System.err.println("CL_AePlayWave: " + e);
		}
	}
}
