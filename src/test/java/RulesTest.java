import static org.junit.Assert.*;

import static java.util.Arrays.asList;

import java.lang.reflect.Field;

import org.junit.Test;

public class RulesTest {

    /** A projectile with its first fields set in this order. */
    static StateMachine sm(int... v) throws Exception {
        StateMachine m = new StateMachine();
        // The names follow sm's argument order; fields with no value keep their defaults.
        String[] n = "state x y velocityX velocityY targetX targetY speed frame".split(" ");
        for (int i = 0; i < v.length; i++) field(n[i]).setInt(m, v[i]);
        return m;
    }

    static Field field(String name) throws Exception {
        Field f = StateMachine.class.getDeclaredField(name);
        // setAccessible lets the test read and set non-public fields.
        f.setAccessible(true);
        return f;
    }

    static void expect(StateMachine m, String names, int... v) throws Exception {
        String[] n = names.split(" ");
        for (int i = 0; i < n.length; i++) assertEquals(n[i], v[i], field(n[i]).getInt(m));
    }

    @Test
    public void projectileArcsThenTurnsToHome() throws Exception {
        // One step moves by the velocity (5, 2), then changes it to (4, 4).
        StateMachine m = sm(1, 0, 0, 5, 2, 109, 6);
        m.run();
        expect(m, "x y velocityX velocityY", 5, 2, 4, 4);
        m.run(); // at (9, 6) the fall speed reaches 6: aim along +x at speed 11
        expect(m, "state speed velocityX velocityY", 4, 11, 11, 0);
        m = sm(2, 0, 0, -5, 4, -5, 100);
        m.run(); // aim from (-5, 4) straight down
        expect(m, "state velocityX velocityY", 0, 0, 11);
    }

    @Test
    public void projectileHomesOnFirstTargetAndLeavesWhenClose() throws Exception {
        Entity t = new Entity();
        t.x = 100; t.y = 50; t.width = 10; t.height = 10;
        // m starts in state 4 with frame 3. near starts at 95, 40, beside the 100, 50 target box.
        StateMachine m = sm(4, 0, 0, 0, 0, 0, 0, 0, 3), near = sm(0, 95, 40);
        Game.targets.clear();
        Game.targets.addElement(t);
        Game.projectiles.clear();
        Game.projectiles.addAll(asList(m, near));
        m.run(); // aim point (100, 40): 22 degrees at speed 1
        expect(m, "targetX targetY speed velocityX velocityY frame", 100, 40, 1, 1, 0, 0);
        near.run();
        // Running near removes it from Game.projectiles.
        assertEquals(asList(m), Game.projectiles);
        Game.targets.clear();
        // With the target list empty, run goes past its end.
        try { m.run(); fail(); } catch (ArrayIndexOutOfBoundsException e) { }
    }

    @Test
    public void adjusterStepsByFlagsThenByRange() {
        ProgressAdjuster a = new ProgressAdjuster();
        // flags[6] alone drives step to 0.
        a.step = 2; a.state.flags[6] = true;
        a.recalculate();
        assertEquals(0, a.step);
        a.state.flags[4] = true; // flags[6] was cleared by the round
        a.recalculate();
        assertEquals(2, a.step);
        // baseValue 22 falls in range slot 2 and clears isReady.
        a.stepValueA = 10; a.stepValueC = 2; a.stepValueD = 3; a.stepValueE = 100;
        a.state.isReady = true; a.state.flags[6] = true; a.state.baseValue = 22;
        a.recalculate();
        assertEquals(2, a.step); // slot 2; the hit overrides the flag
        assertFalse(a.state.isReady);
        a.state.isReady = true; a.state.baseValue = 25; // just past the range
        a.recalculate();
        assertEquals(2, a.step);
        a.state.isActive = true; a.state.baseValue = 17;
        a.recalculate();
        // With isActive set, baseValue 17 gives phase 5; baseValue 9 gives step -1 and phase 0.
        assertEquals(5, a.phase);
        a.state.baseValue = 9;
        a.recalculate();
        assertEquals(-1, a.step);
        assertEquals(0, a.phase);
    }

    @Test
    public void tableVisitsWithWideOffset() {
        Table t = new Table();
        Item narrow = new Item(), wide = new Item();
        wide.wide = true;
        // The null is skipped, so only two items are visited.
        t.store.addAll(asList(narrow, null, wide));
        Visitor v = new Visitor();
        t.visitAll(v, 7, 100, 8);
        t.visitAllAlt(v, 3, 50, 1);
        assertEquals(2, v.visits.size());
        assertArrayEquals(new int[] {7, 100}, (int[]) v.visits.elementAt(0));
        // A wide item adds 12 to the second address here (100 to 112) and 5 in visitAllAlt (50 to
        // 55).
        assertArrayEquals(new int[] {7, 112}, (int[]) v.visits.elementAt(1));
        assertArrayEquals(new int[] {3, 55}, (int[]) v.altVisits.elementAt(1));
    }

    @Test
    public void tableResetDropsDoneItemsOrClearsAll() {
        Table t = new Table();
        Item goes = new Item(), alsoGoes = new Item(), stays = new Item();
        goes.resets = 1; alsoGoes.resets = 1; stays.resets = 2;
        t.store.addAll(asList(goes, alsoGoes, stays));
        // Mode 0 with 0 drops items whose resets is 1 and counts the others down: 2 becomes 1.
        t.reset((byte) 0, 0);
        assertEquals(asList(stays), t.store);
        assertEquals(1, stays.resets);
        stays.resets = 5;
        // Mode 1 with 14 keeps the item; mode 0 with 14 and mode 1 with 0 each empty the table.
        t.reset((byte) 1, 14);
        assertEquals(1, t.store.size());
        t.reset((byte) 0, 14);
        assertTrue(t.store.isEmpty());
        t.store.addElement(stays);
        t.reset((byte) 1, 0);
        assertTrue(t.store.isEmpty());
    }

    @Test
    public void packetInsideSceneUnlessHeaderInState8() {
        Scene.left = 10; Scene.top = 20; Scene.width = 100; Scene.height = 50;
        Scene.objects.clear();
        Packet.header = null;
        // Valid x runs from 10 to 110 and valid y from 20 to 100, both ends included.
        assertTrue(new Packet(10, 20).isValid() && new Packet(110, 100).isValid());
        assertFalse(new Packet(9, 50).isValid() || new Packet(111, 50).isValid()
                || new Packet(50, 19).isValid() || new Packet(50, 101).isValid());
        Header first = new Header(), last = new Header();
        first.tag = 202; last.tag = 202; last.state = 8;
        // A tag-202 header together with a last header in state 8 makes every packet invalid.
        Scene.objects.addAll(asList(first, new Header(), last));
        assertFalse(new Packet(50, 50).isValid());
        Scene.objects.clear();
        last.state = 0; // with no tag-202 header the last one stays
        assertTrue(new Packet(50, 50).isValid());
    }

    static Config config(int level) {
        return new Config((short) 0, (byte) level, (byte) 0, null, null, (byte) 0, (short) 0, (short) 0, false);
    }

    @Test
    public void levelRangesAndSupportMinimum() {
        // Low covers 0 to 15 and high covers 23 to 25, both ends included.
        assertTrue(config(0).isLevelWithinLow() && config(15).isLevelWithinLow());
        assertFalse(config(16).isLevelWithinLow() || config(200).isLevelWithinLow());
        assertTrue(config(23).isLevelWithinHigh() && config(25).isLevelWithinHigh());
        assertFalse(config(22).isLevelWithinHigh() || config(26).isLevelWithinHigh());
        Target t = new Target(null);
        SupportLevelChecker c = new SupportLevelChecker(6);
        // With a checker of 6, rating 20 is the lowest that passes.
        t.rating = 20;
        assertTrue(c.meetsMinimum(t));
        t.rating = 19;
        assertFalse(c.meetsMinimum(t));
    }

    @Test
    public void entryCodesByType() {
        Registry.registry = new Registry();
        // Codes for types -1 to 7; -1 and 7 give 0. All three constructors must agree.
        int[] codes = {0, 647, 1182, 1181, 643, 645, 676, 1119, 0};
        for (byte t = -1; t < 8; t++) {
            assertEquals(codes[t + 1], new Entry((int) t, 0, 0, "a", 1, true).code);
            assertEquals(codes[t + 1], new Entry(t, 0, "a", 0).code);
            assertEquals(codes[t + 1], new Entry(0, t, "a", true).code);
        }
    }

    @Test
    public void entryOwnersAndResolve() {
        Registry current = new Registry(), other = new Registry(), moved = new Registry();
        current.key = 5;
        // Key 9 maps to other, so entries with id 9 get other as owner.
        current.store(new Integer(9), other);
        Registry.registry = current;
        Table.entries.clear();
        Entry own = new Entry(5, (byte) 0, "", true), a = new Entry(9, (byte) 0, "", true),
                b = new Entry(9, (byte) 0, "", true), none = new Entry(3, (byte) 0, "", true);
        assertSame(current, own.owner);
        assertSame(other, a.owner);
        assertNull(none.owner);
        Table.entries.addAll(asList(own, a, b));
        own.owner = null;
        current.store(new Integer(9), moved);
        // refreshAll looks owners up again, which gives a and b the new moved registry.
        Entry.refreshAll();
        assertNull(own.owner); // skipped: its id is the current key
        assertSame(moved, a.owner);
        // Only the first entry with id 9 is cleared; b keeps its owner.
        Entry.clearOwnersFor(9);
        assertNull(a.owner);
        assertSame(moved, b.owner);
        b.resolver = new EntryResolver();
        b.resolver.entries = new Registration[] {new Registration(4), new Registration(8)};
        b.index = 1;
        // resolve returns the id at index; index 2 is past the two-element array.
        assertEquals(8, b.resolve());
        b.index = 2;
        try { b.resolve(); fail(); } catch (ArrayIndexOutOfBoundsException x) { }
    }

    @Test
    public void registryAndShortDispatchStoreByKey() {
        Registry r = new Registry();
        r.store("k", "v");
        assertEquals("v", r.lookup("k"));
        assertNull(r.lookup("absent"));
        // A Registry equals a plain Hashtable with the same contents.
        assertTrue(r.equals(new java.util.Hashtable(r.table)));
        Registry same = new Registry();
        same.store("k", "v");
        assertTrue(r.equals(r) && r.equals(same));
        // A null key throws NullPointerException, as Hashtable does.
        try { r.lookup(null); fail(); } catch (NullPointerException x) { }
        Sink s = new Sink((short) 4711);
        ShortDispatch.dispatch(s);
        assertSame(s, ShortDispatch.lookup((short) 4711));
    }

    @Test
    public void cleanerReleasesSlotsAndFlushesWhenAllEmpty() {
        ReferenceCleaner c = new ReferenceCleaner();
        // With nothing pending, a check only counts attempts: 129 becomes 130.
        c.state.attempts = 129;
        c.checkPending();
        assertEquals(130, c.state.attempts);
        c.slots[1] = "held";
        c.releaseIndex = 1;
        c.pendingCount = 2;
        c.checkPending();
        // Two pending sets attempts to 100 and keeps the slot; the next check releases it and sets
        // releaseIndex to -1.
        assertEquals(100, c.state.attempts);
        assertEquals("held", c.slots[1]);
        c.checkPending();
        assertNull(c.slots[1]);
        assertEquals(-1, c.releaseIndex);
        c.cache.load().store("x");
        c.slots[2] = "waiting";
        c.releaseIndex = 2;
        // onRelease empties the cache and flushes the pool only when every slot is empty; a held
        // slot 0 stops the second flush.
        c.onRelease();
        assertTrue(c.cache.items.isEmpty());
        assertEquals(1, c.pool.flushes);
        c.slots[0] = "held";
        c.onRelease();
        assertEquals(1, c.pool.flushes);
    }

    @Test
    public void resolverUsesEntryOrCommitsPending() {
        EntryResolver r = new EntryResolver();
        Registration found = new Registration(5);
        r.entries = new Registration[] {null, found};
        r.key = 1;
        // Key 1 finds an entry and caches it. Key 0 hits the null and commits the pending one
        // instead.
        r.resolve();
        assertSame(found, r.resolved);
        assertEquals(asList(found), r.cache.items);
        assertSame(Registration.DEFAULT, r.registry.lookup(new Integer(0)));
        assertTrue(r.registry.flag);
        r.key = 0;
        r.resolve();
        assertEquals(1, r.pending.commits);
    }

    @Test
    public void autoRunnerTicksOnlyInMode72() {
        Console.setup(8);
        Console.lines.clear();
        Ticker.count = 0;
        // sleepMillis 0 keeps the run loop from waiting.
        AutoRunner.sleepMillis = 0;
        Config.mode = 0;
        new AutoRunner(3).run();
        // Outside mode 72 the runner prints two lines and never ticks.
        assertEquals(asList("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto", "0"), Console.lines);
        assertEquals(0, Ticker.count);
        Config.mode = 72;
        new AutoRunner(3).run();
        // In mode 72 an argument of 3 gives 4 ticks.
        assertEquals(4, Ticker.count);
    }
}
