/*
 * Runs each job of SequenceFileNames the way a user does: the program in a child JVM, started
 * from this test's class path, on files in a temporary folder.
 */
package belvonex.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import belvonex.com.lib.ConsoleStream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// ===========================================================================

//
// The class SequenceFileNamesTest checks every job that the usage text offers.
//
// ===========================================================================


public class SequenceFileNamesTest
{
    /**
     * The folder each test works in.
     */
    @Rule
    public TemporaryFolder iFolder = new TemporaryFolder ();

    /**
     * The exit status of the last run.
     */
    private int iExitCode;


    /**
     * Matched files get running numbers in name order, in their own folder; others stay.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testRenamesMatchesInNameOrder ()
    throws Exception
    {
        write ("DIR/tunax.jpg", "x");
        write ("DIR/tunay.jpg", "y");
        write ("DIR/tunaz.jpg", "z");
        write ("DIR/notes.txt", "n");

        String lOutput = run (null, "DIR/*.jpg");

        assertEquals (0, iExitCode);
        assertTrue (lOutput.contains ("Processed 3 of an expected 3 files."));
        assertTrue (lOutput.contains ("belvonex.com.app.SequenceFileNames completed successfully."));
        assertEquals ("[0000.jpg, 0001.jpg, 0002.jpg, notes.txt]", list ("DIR"));
        assertEquals ("xyzn", read ("DIR/0000.jpg") + read ("DIR/0001.jpg") + read ("DIR/0002.jpg") + read ("DIR/notes.txt"));

        // Names that other files already hold are not written over, and a file that can't take
        // its new name keeps its own.
        write ("TAKEN/tunax.jpg", "x");
        write ("TAKEN/tunay.jpg", "y");
        write ("TAKEN/0000.jpg", "old");
        write ("TAKEN/$_tunay.jpg", "t");

        lOutput = run (null, "TAKEN/t*.jpg");

        assertTrue (lOutput.contains ("belvonex.com.app.SequenceFileNames completed with problems."));
        assertEquals ("[$_tunay.jpg, 0000.jpg, 0001.jpg, tunax.jpg]", list ("TAKEN"));
        assertEquals ("oldtyx", read ("TAKEN/0000.jpg") + read ("TAKEN/$_tunay.jpg") + read ("TAKEN/0001.jpg") + read ("TAKEN/tunax.jpg"));
    }


    /**
     * -b, -pfx and -sfx, attached and separate, shape the new names.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testBeginPrefixAndSuffix ()
    throws Exception
    {
        write ("DIR/a.png", "a");
        write ("DIR/b.png", "b");
        write ("DIR/c.png", "c");

        run (null, "-b23", "-pfxnew.", "-sfx", ".old", "DIR/*.png");

        assertEquals (0, iExitCode);
        assertEquals ("[new.0023.old.png, new.0024.old.png, new.0025.old.png]", list ("DIR"));
        assertEquals ("b", read ("DIR/new.0024.old.png"));
    }


    /**
     * -x, -xfile and -ifile leave out and bring in what they name.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testExcludesAndListFiles ()
    throws Exception
    {
        for (String lName : new String [] {"d/a1.txt", "d/a2.txt", "d/a3.txt", "d/b1.txt", "d/b2.txt", "d/c.log", "e/z.dat"})
        {
            write (lName, lName);
        }

        write ("ex.txt", "d/a2.txt\n");
        write ("in.txt", "e/*.dat\n\n");

        String lOutput = run (null, "-x", "d/b2.txt", "-xfile", "ex.txt", "-ifile", "in.txt", "d/a?.txt", "d/b*", "d/a1.txt");

        assertTrue (lOutput.contains ("Processed 4 of an expected 4 files."));
        assertEquals ("[0000.txt, 0001.txt, 0002.txt, a2.txt, b2.txt, c.log]", list ("d"));
        assertEquals ("d/a1.txt d/a3.txt d/b1.txt e/z.dat",
                      read ("d/0000.txt") + " " + read ("d/0001.txt") + " " + read ("d/0002.txt") + " " + read ("e/0003.dat"));
    }


    /**
     * -h prints the description and usage, renames nothing and exits with 255.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testHelp ()
    throws Exception
    {
        write ("DIR/a.jpg", "a");

        String lOutput = run (null, "-h", "DIR/*.jpg");

        assertEquals (255, iExitCode);
        assertTrue (lOutput.contains ("Program Description:"));
        assertTrue (lOutput.contains ("-h means HELP."));
        assertEquals ("[a.jpg]", list ("DIR"));
    }


    /**
     * Each bad command line prints its error, the usage and the severity-2 line, and exits 255.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testCommandLineErrors ()
    throws Exception
    {
        write ("DIR/a.jpg", "a");

        String [][] lCases = {{},
                              {"-z", "DIR/*.jpg"},
                              {"DIR/*.jpg", "-b"},
                              {"-ifile", "missing.txt"}};

            for (String [] lArgs : lCases)
            {
                String lOutput = run (null, lArgs);

                assertEquals (255, iExitCode);
                assertTrue (lOutput.contains ("COMMAND LINE ERROR: "));
                assertTrue (lOutput.contains ("Usage:"));
                assertTrue (lOutput.contains ("SEVERITY 2: belvonex.com.app.SequenceFileNames:\n    Command line error."));
            }

        assertEquals ("[a.jpg]", list ("DIR"));
    }


    /**
     * -l with a name logs the lines after the parse to that file and still prints them.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testNamedLogFile ()
    throws Exception
    {
        write ("DIR/a.jpg", "a");

        String lOutput = run (null, "-lrun.log", "DIR/*.jpg");
        String lLog = read ("run.log");

        assertTrue (lOutput.contains ("Processed 1 of an expected 1 files."));
        assertTrue (lLog.contains ("Processed 1 of an expected 1 files."));
        assertFalse (lLog.contains ("Controls:"));
    }


    /**
     * -q prints nothing after the parse, yet renames; -l without a name logs to the default name
     * in LOGDIRECTORY.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testQuietWithDefaultLogInLogDirectory ()
    throws Exception
    {
        write ("DIR/a.jpg", "a");

        String lOutput = run ("LOGS", "-q", "-l", "DIR/*.jpg");

        assertEquals (0, iExitCode);
        assertTrue (lOutput.endsWith ("-sfx    argument: required\n\n"));
        assertEquals ("[0000.jpg]", list ("DIR"));
        assertTrue (read ("LOGS/belvonex.com.app.SequenceFileNames.log").contains ("Processed 1 of an expected 1 files."));
    }


    /**
     * A caller's setOut sends the output of test to its own stream.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testCallerRedirectsTestGreeting ()
    throws Exception
    {
        ByteArrayOutputStream lBytes = new ByteArrayOutputStream ();

        new SequenceFileNames (new String [] {iFolder.getRoot () + "/none/*.jpg"})
            .setOut (new ConsoleStream (new PrintStream (lBytes, true)))
            .test ()
            .setOut (ConsoleStream.getSingleton ());

        assertEquals ("\"HELLO WORLD!\":\n"
                      + "    I'm an object of the  belvonex.com.app.SequenceFileNames  class, and I approved this message.\n",
                      lBytes.toString ().replace (System.lineSeparator (), "\n"));
    }


    /**
     * Run the program in a child JVM in the test's folder.
     *
     * @param   aLogDirectory   The value of LOGDIRECTORY, or null to leave it unset.
     * @param   aArgs           The program's arguments.
     *
     * @return  What the program printed; iExitCode gets its exit status.
     *
     * @throws  Exception  On any failure.
     */
    private String run (String aLogDirectory, String... aArgs)
    throws Exception
    {
        String lClasses = new File (SequenceFileNames.class.getProtectionDomain ().getCodeSource ().getLocation ().toURI ()).getPath ();
        ArrayList<String> lCommand = new ArrayList<String> (Arrays.asList (System.getProperty ("java.home") + "/bin/java",
                                                                           "-cp", lClasses, SequenceFileNames.class.getName ()));

        lCommand.addAll (Arrays.asList (aArgs));

        ProcessBuilder lBuilder = new ProcessBuilder (lCommand).directory (iFolder.getRoot ()).redirectErrorStream (true);

        lBuilder.environment ().remove ("LOGDIRECTORY");

        if (aLogDirectory != null)
        {
            lBuilder.environment ().put ("LOGDIRECTORY", aLogDirectory);
        }

        Process lProcess = lBuilder.start ();
        String lOutput = new String (lProcess.getInputStream ().readAllBytes ());

        iExitCode = lProcess.waitFor ();
        return (lOutput);
    }


    /**
     * Write a file in the test's folder, making its folder.
     *
     * @param   aName   The file's path in the folder.
     * @param   aText   What it holds.
     *
     * @throws  Exception  On any failure.
     */
    private void write (String aName, String aText)
    throws Exception
    {
        File lFile = new File (iFolder.getRoot (), aName);

        lFile.getParentFile ().mkdirs ();
        Files.writeString (lFile.toPath (), aText);
    }


    /**
     * Read a file in the test's folder.
     *
     * @param   aName   The file's path in the folder.
     *
     * @return  What it holds.
     *
     * @throws  Exception  On any failure.
     */
    private String read (String aName)
    throws Exception
    {
        return (Files.readString (new File (iFolder.getRoot (), aName).toPath ()));
    }


    /**
     * List a folder in the test's folder.
     *
     * @param   aName   The folder's path in the test's folder.
     *
     * @return  The sorted names in it.
     */
    private String list (String aName)
    {
        String [] lNames = new File (iFolder.getRoot (), aName).list ();

        Arrays.sort (lNames);
        return (Arrays.toString (lNames));
    }
}
