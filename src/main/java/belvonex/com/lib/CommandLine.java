/*
 * Parses a program's command line: words that start with '-' are controls, registered with
 * addControl or addControlsFromString; every other word is a fileSpec.
 */
package belvonex.com.lib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

// ===========================================================================

//
// The class CommandLine sorts a program's arguments into controls, control
// arguments, excludes and fileSpecs.
//
// ===========================================================================


public class CommandLine
{
    /**
     * The program's name, which names the default log file.
     */
    private final XString iProgramName;

    /**
     * The arguments as the program got them.
     */
    private final Object [] iArgs;

    /**
     * Each registered control's name, in the order registered, mapped to the argument it takes:
     * "none", "required" or "optional".
     */
    private final LinkedHashMap<String, String> iControls = new LinkedHashMap<String, String> ();

    /**
     * The stream that gets the listing, the error lines, -q and -l.
     */
    private final ConsoleStream iOut = ConsoleStream.getSingleton ();


    /**
     * Make a parser for a program's arguments.
     *
     * @param   aProgramName    The program's name.
     * @param   aArgs           The arguments as the program got them.
     */
    public CommandLine (XString aProgramName, Object [] aArgs)
    {
        iProgramName = aProgramName;
        iArgs = aArgs;
    }


    /**
     * Register one-letter controls. Each letter is the control "-letter"; one colon after it
     * means that it takes a required argument, two an optional one. A leading colon is passed
     * over.
     *
     * @param   aControls   The letters and colons, such as ":hqrsl::x:b:".
     */
    public void addControlsFromString (String aControls)
    {
        int i = 0;

            while (i < aControls.length ())
            {
                char lLetter = aControls.charAt (i++);
                int  lColons = 0;

                while (i < aControls.length () && aControls.charAt (i) == ':')
                {
                    lColons++;
                    i++;
                }

                if (lLetter != ':')
                {
                    addControl ("-" + lLetter, lColons == 0 ? "none"
                                             : lColons == 1 ? "required" : "optional");
                }
            }
    }


    /**
     * Register a control.
     *
     * @param   aName   The control's name, such as "-xfile".
     * @param   aKind   The argument it takes: "none", "required" or "optional".
     */
    public void addControl (String aName, String aKind)
    {
        iControls.put (aName, aKind);
    }


    /**
     * Print each registered control and the argument it takes.
     */
    public void listControls ()
    {
        StringBuilder lText = new StringBuilder ();
        Iterator<String> lIterator = iControls.keySet ().iterator ();

            while (lIterator.hasNext ())
            {
                String lName = lIterator.next ();

                lText.append (UString.alignLeft (lName, 8, ' ') + "argument: " + iControls.get (lName) + "\n");
            }

        iOut.println ("Controls", lText);
    }


    /**
     * Parse the arguments. Each value stored is an XString. A word that does not start with '-'
     * is a fileSpec. A control is the longest registered name that begins the word; its argument
     * is the rest of the word or, when it requires one and nothing is attached, the next word.
     * -x adds its argument to the excludes, and -xfile and -ifile add each non-empty line of the
     * file they name to the excludes and the fileSpecs. Every other control goes to the control
     * arguments when it has an argument, else to the controls. -q makes the console stream quiet,
     * and -l starts its log file, in the directory that LOGDIRECTORY names when it is set.
     *
     * @param   aProperties         Gets the quiet setting and the log file.
     * @param   aControls           Gets the controls given without an argument.
     * @param   aControlArguments   Gets each control given with an argument, mapped to it.
     * @param   aExcludes           Gets the fileSpecs of the files to leave out.
     * @param   aFileSpecs          Gets the fileSpecs of the files to process.
     *
     * @return  True if the command line was accepted; false after an error line was printed.
     *
     * @throws  IOException  If the log file cannot be opened.
     */
    public boolean commandLineArgs (GlobalProperties aProperties,
                                    HashSet          aControls,
                                    HashMap          aControlArguments,
                                    ArrayList        aExcludes,
                                    ArrayList        aFileSpecs)
    throws IOException
    {
        boolean lSuccess = true;

            for (int i = 0; i < iArgs.length; i++)
            {
                String lWord = UString.toString (iArgs [i]);
                String lName = longestControl (lWord);
                String lKind = (lName == null) ? null : iControls.get (lName);
                String lArgument = (lName == null) ? "" : lWord.substring (lName.length ());

                if (lArgument.isEmpty () && "required".equals (lKind) && i + 1 < iArgs.length)
                {
                    lArgument = UString.toString (iArgs [++i]);
                }

                if (!lWord.startsWith ("-"))
                {
                    aFileSpecs.add (new XString (lWord));
                }
                else if (lName == null)
                {
                    lSuccess = error ("UNKNOWN control on command line", lWord);
                }
                else if (lArgument.isEmpty () && "required".equals (lKind))
                {
                    lSuccess = error ("REQUIRED argument NOT on command line for control", lWord);
                }
                else if (!lArgument.isEmpty () && "none".equals (lKind))
                {
                    lSuccess = error ("control takes NO argument", lWord);
                }
                else if (lName.equals ("-x"))
                {
                    aExcludes.add (new XString (lArgument));
                }
                else if (lName.equals ("-xfile") || lName.equals ("-ifile"))
                {
                    if (!readSpecs (lArgument, lName.equals ("-xfile") ? aExcludes : aFileSpecs))
                    {
                        lSuccess = error ("CANNOT read the file named by control", lName + " " + lArgument);
                    }
                }
                else
                {
                    if (lArgument.isEmpty ())
                    {
                        aControls.add (new XString (lName));
                    }
                    else
                    {
                        aControlArguments.put (new XString (lName), new XString (lArgument));
                    }

                    if (lName.equals ("-q"))
                    {
                        aProperties.iQuiet = true;
                        iOut.setQuiet (true);
                    }

                    if (lName.equals ("-l"))
                    {
                        String lDirectory = Objects.toString (System.getenv ("LOGDIRECTORY"), "");
                        String lFileName  = lArgument.isEmpty () ? iProgramName + ".log" : lArgument;

                        aProperties.iLogFile = Paths.get (lDirectory).resolve (lFileName).toFile ();
                        aProperties.iLogFile.getAbsoluteFile ().getParentFile ().mkdirs ();
                        iOut.startLog (aProperties.iLogFile);
                    }
                }
            }

        return (lSuccess);
    }


    /**
     * Find the longest registered control name that begins a word.
     *
     * @param   aWord   The word.
     *
     * @return  The control's name, or null when none begins the word.
     */
    private String longestControl (String aWord)
    {
        String lLongest = null;
        Iterator<String> lIterator = iControls.keySet ().iterator ();

            while (lIterator.hasNext ())
            {
                String lName = lIterator.next ();

                if (aWord.startsWith (lName) && (lLongest == null || lName.length () > lLongest.length ()))
                {
                    lLongest = lName;
                }
            }

        return (lLongest);
    }


    /**
     * Add each non-empty line of a file to a list of fileSpecs.
     *
     * @param   aFileName   The file's name.
     * @param   aSpecs      The list that gets the lines.
     *
     * @return  True if the file was read; false if it could not be.
     */
    private boolean readSpecs (String aFileName, ArrayList aSpecs)
    {
        try
        {
            Iterator<String> lIterator = Files.readAllLines (new File (aFileName).toPath ()).iterator ();

                while (lIterator.hasNext ())
                {
                    String lLine = lIterator.next ();

                    if (!lLine.isEmpty ())
                    {
                        aSpecs.add (new XString (lLine));
                    }
                }

            return (true);
        }
        catch (IOException lException)
        {
            return (false);
        }
    }


    /**
     * Print a command-line error.
     *
     * @param   aMessage    What is wrong.
     * @param   aWord       The word it is wrong in.
     *
     * @return  False, the parse's result after an error.
     */
    private boolean error (String aMessage, String aWord)
    {
        iOut.println ("COMMAND LINE ERROR: " + aMessage + ":  " + aWord);
        return (false);
    }


// ====================== End of CommandLine ====================

}
