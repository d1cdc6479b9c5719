/*
 * Handles text box commands: a confirm command sends the entered text to the midlet, then every
 * command brings back the full-screen main canvas.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

final class TextBoxCommands implements CommandListener
{
	private MainMidlet midlet;
	private final TextBox textBox;

	TextBoxCommands(MainMidlet midlet, TextBox textBox)
	{
		this.midlet 	= midlet;
		this.textBox 	= textBox;
	}

	public final void commandAction(final Command c, final Displayable d)
	{
		// Matching is by label text, not by command identity.
		if (c.getLabel().equals(Labels.CONFIRM))
		{
			midlet.applyText(textBox.getString());
		}

		// Any command returns to the main screen in full-screen mode
		Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.mainScreen);

		((Canvas) MainMidlet.mainScreen).setFullScreenMode(true);
		// Keeps the midlet's flag in step with the canvas mode just set.
		midlet.fullScreen = true;
	}
}
