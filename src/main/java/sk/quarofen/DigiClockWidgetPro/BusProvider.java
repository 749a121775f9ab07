/*
 * Keeps one static SingleEventLiveData shared across the app; post hands it an Event carrying a
 * background image path through postValue, so callers on any thread can publish to observers of
 * getEventLiveData.
 */
package sk.quarofen.DigiClockWidgetPro;

public class BusProvider {
    public static final SingleEventLiveData<Event> liveDataEvent = new SingleEventLiveData<>();

    public static SingleEventLiveData<Event> getEventLiveData() {
        return liveDataEvent;
    }

    public static void post(Event event)  {
        liveDataEvent.postValue(event);
    }

    static class Event {
        public String bckgImagePath;

        public Event(String bckgImagePath) {
            this.bckgImagePath = bckgImagePath;
        }

        public boolean isSuccess() {
            // A null path marks failure.
            return bckgImagePath != null;
        }

        public String getBckgImagePath() {
            return bckgImagePath;
        }
    }
}
