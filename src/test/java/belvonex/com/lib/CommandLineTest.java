/*
 * The parsing rules of CommandLine: longest match, attached and separate arguments, optional
 * arguments and each error.
 */
package belvonex.com.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

// ===========================================================================

//
// The class CommandLineTest checks how CommandLine sorts words.
//
// ===========================================================================


public class CommandLineTest
{
    /**
     * What the parse fills.
     */
    private HashSet   iControls          = new HashSet ();
    private HashMap   iControlArguments  = new HashMap ();
    private ArrayList iExcludes          = new ArrayList ();
    private ArrayList iFileSpecs         = new ArrayList ();


    /**
     * The longest registered name wins; arguments are attached, separate or optional.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testLongestMatchAndArguments ()
    throws Exception
    {
        assertTrue (parse ("-sfx.old", "-s", "-x*.tmp", "-b", "23", "-o", "-pfxnew.", "spec", "-oval"));

        assertEquals (4, iControlArguments.size ());
        assertEquals (".old", iControlArguments.get (new XString ("-sfx")).toString ());
        assertEquals ("23", iControlArguments.get (new XString ("-b")).toString ());
        assertEquals ("new.", iControlArguments.get (new XString ("-pfx")).toString ());
        assertEquals ("val", iControlArguments.get (new XString ("-o")).toString ());
        assertTrue (iControls.contains (new XString ("-s")) && iControls.contains (new XString ("-o")));
        assertEquals ("[*.tmp]", iExcludes.toString ());
        assertEquals ("[spec]", iFileSpecs.toString ());
    }


    /**
     * Each bad word makes the parse fail, and the words around it are still sorted.
     *
     * @throws  Exception  On any failure.
     */
    @Test
    public void testErrors ()
    throws Exception
    {
        String [][] lCases = {{"-z", "spec"}, {"spec", "-b"}, {"-sx", "spec"}, {"-xfile", "no/such/file", "spec"}};

            for (String [] lArgs : lCases)
            {
                iFileSpecs.clear ();
                assertFalse (parse (lArgs));
                assertEquals ("[spec]", iFileSpecs.toString ());
            }
    }


    /**
     * Parse words with the program's controls and an optional -o.
     *
     * @param   aArgs   The words.
     *
     * @return  The parse's result.
     *
     * @throws  Exception  On any failure.
     */
    private boolean parse (String... aArgs)
    throws Exception
    {
        CommandLine lCommandLine = new CommandLine (new XString ("test"), aArgs);

        lCommandLine.addControlsFromString (":hqrsl::x:b:o::");
        lCommandLine.addControl ("-xfile", "required");
        lCommandLine.addControl ("-pfx", "required");
        lCommandLine.addControl ("-sfx", "required");
        return (lCommandLine.commandLineArgs (new GlobalProperties (), iControls, iControlArguments, iExcludes, iFileSpecs));
    }
}
