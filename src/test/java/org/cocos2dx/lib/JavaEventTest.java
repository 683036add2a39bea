/*
 * Checks JavaEvent's listener bookkeeping. Listeners run in registration order, each receiving its
 * own self and the dispatched info, and a name with no listeners does nothing. Removal drops one
 * registration at a time, and a listener may remove itself mid-dispatch without stopping the
 * others. JavaEvent is a singleton, so each test removes what it added.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JavaEventTest {
    private final List<String> calls = new ArrayList<>();
    private final JavaEventInter first = (self, info) -> calls.add("first " + self + " " + info);
    private final JavaEventInter second = (self, info) -> calls.add("second " + self + " " + info);

    @Test
    public void dispatchesInOrderAndRemovesOneRegistration() {
        JavaEvent events = JavaEvent.getInstance();
        events.addEventListener("Test", "a", first);
        events.addEventListener("Test", "b", second);
        events.addEventListener("Test", "c", first);
        events.dispatchEvent("Test", 1);
        assertEquals(List.of("first a 1", "second b 1", "first c 1"), calls);

        calls.clear();
        // The first listener was registered twice, and only the registration with self "a" goes,
        // leaving "first c".
        events.removeEventListener("Test", first);
        events.dispatchEvent("Test", 2);
        events.dispatchEvent("Nobody", 3);
        assertEquals(List.of("second b 2", "first c 2"), calls);

        // Removes the remaining registration of first, which has self "c", so later tests start
        // with no "Test" listeners.
        events.removeEventListener("Test", first);
        events.removeEventListener("Test", second);
    }

    @Test
    public void listenerMayRemoveItselfWhileDispatched() {
        JavaEvent events = JavaEvent.getInstance();
        JavaEventInter once = new JavaEventInter() {
            public void on(Object self, Object info) {
                calls.add("once " + info);
                // Removal inside the dispatch still lets "second b" run for value 1, and "once"
                // never runs again.
                events.removeEventListener("Self", this);
            }
        };
        events.addEventListener("Self", "a", once);
        events.addEventListener("Self", "b", second);
        events.dispatchEvent("Self", 1);
        events.dispatchEvent("Self", 2);
        assertEquals(List.of("once 1", "second b 1", "second b 2"), calls);
        events.removeEventListener("Self", second);
    }
}
