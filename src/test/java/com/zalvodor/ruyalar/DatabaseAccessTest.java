/*
 * Runs DatabaseAccess under Robolectric against the database its open helper provides, covering a
 * title lookup and the add, duplicate, find, list and remove cycle of favourites.
 */
package com.zalvodor.ruyalar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessTest {

    DatabaseAccess databaseAccess;

    @Before
    public void setUp() {
        // Clearing the singleton gives each test a fresh DatabaseAccess instead of one whose
        // handle an earlier test closed.
        DatabaseAccess.instance = null;
        databaseAccess = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        databaseAccess.open();
    }

    @Test
    public void titleGivesItsDream() {
        assertTrue(databaseAccess.getRuya("Deniz").getAciklama().startsWith("Rüyada deniz görmek"));
        assertNull(databaseAccess.getRuya("Uçak"));
    }

    @Test
    public void favouriteIsKeptUntilRemoved() {
        // Closing first proves that the favourite methods reopen the handle themselves.
        // getFavoriler works afterwards only because isThere has just reopened it.
        databaseAccess.close();
        assertTrue(databaseAccess.insertFav("Su", "açıklama"));
        assertFalse(databaseAccess.insertFav("Su", "açıklama"));
        assertTrue(databaseAccess.isThere("Su"));
        assertEquals("[Su]", databaseAccess.getFavoriler().toString());
        databaseAccess.deleteFav("Su");
        assertFalse(databaseAccess.isThere("Su"));
        assertTrue(databaseAccess.getFavoriler().isEmpty());
    }
}
