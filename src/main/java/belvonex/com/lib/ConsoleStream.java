/*
 * The stream through which a program prints its messages. Each line goes to a PrintStream unless
 * the stream is quiet, and to the log file while one is open.
 */
package belvonex.com.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

// ===========================================================================

//
// The class ConsoleStream prints lines, titled texts and banners to a stream
// and to an optional log file.
//
// ===========================================================================


public class ConsoleStream
{
    /**
     * The one stream over System.out that programs print through.
     */
    private static final ConsoleStream SINGLETON = new ConsoleStream (System.out);

    /**
     * Where the lines go unless iQuiet is set.
     */
    private final PrintStream iStream;

    /**
     * True when no line goes to iStream.
     */
    private boolean iQuiet = false;

    /**
     * The open log file, or null.
     */
    private PrintStream iLog = null;


    /**
     * Make a console stream that prints to a PrintStream.
     *
     * @param   aStream The stream that gets the lines.
     */
    public ConsoleStream (PrintStream aStream)
    {
        iStream = aStream;
    }


    /**
     * Get the console stream over System.out.
     *
     * @return  The one console stream over System.out.
     */
    public static ConsoleStream getSingleton ()
    {
        return (SINGLETON);
    }


    /**
     * Print an empty line.
     */
    public void println ()
    {
        println ("");
    }


    /**
     * Print a line to the stream, unless quiet, and to the log file, when one is open.
     *
     * @param   aLine   The line.
     */
    public void println (String aLine)
    {
        if (!iQuiet)
        {
            iStream.println (aLine);
        }

        if (iLog != null)
        {
            iLog.println (aLine);
        }
    }


    /**
     * Print a title and then each line of a text, indented under it.
     *
     * @param   aTitle  The title.
     * @param   aText   The text, which may hold many lines.
     */
    public void println (String aTitle, Object aText)
    {
        println (aTitle + ":");

        String [] lLines = UString.toString (aText).split ("\n");

            for (int i = 0; i < lLines.length; i++)
            {
                println ("    " + lLines [i]);
            }
    }


    /**
     * Print a banner naming a program.
     *
     * @param   aName   The program's name.
     */
    public void banner (XString aName)
    {
        String lRule = UString.alignLeft ("", aName.string ().length () + 8, '*');

        println (lRule);
        println ("*** " + aName + " ***");
        println (lRule);
    }


    /**
     * Print a title and a formatted text under it.
     *
     * @param   aTitle  The title.
     * @param   aFormat The format, as for String.format.
     * @param   aArgs   The values that the format places.
     */
    public void titledPrintf (String aTitle, String aFormat, Object... aArgs)
    {
        println (aTitle, String.format (aFormat, aArgs));
    }


    /**
     * Print a title marked with a severity and a formatted text under it.
     *
     * @param   aSeverity   The severity.
     * @param   aTitle      The title.
     * @param   aFormat     The format, as for String.format.
     * @param   aArgs       The values that the format places.
     */
    public void titledSeverityPrintf (int aSeverity, XString aTitle, String aFormat, Object... aArgs)
    {
        titledPrintf ("SEVERITY " + aSeverity + ": " + aTitle, aFormat, aArgs);
    }


    /**
     * Close the log file; nothing happens when none is open.
     */
    public void stopLog ()
    {
        if (iLog != null)
        {
            iLog.close ();
            iLog = null;
        }
    }


    /**
     * Start or stop printing to the stream; the log file gets every line either way.
     *
     * @param   aQuiet  True to print nothing to the stream.
     */
    void setQuiet (boolean aQuiet)
    {
        iQuiet = aQuiet;
    }


    /**
     * Open a log file that gets every line printed from now on, appended to what it holds.
     *
     * @param   aFile   The log file.
     *
     * @throws  IOException  If the file cannot be opened.
     */
    void startLog (File aFile)
    throws IOException
    {
        stopLog ();
        iLog = new PrintStream (new FileOutputStream (aFile, true), true);
    }


// ====================== End of ConsoleStream ====================

}
