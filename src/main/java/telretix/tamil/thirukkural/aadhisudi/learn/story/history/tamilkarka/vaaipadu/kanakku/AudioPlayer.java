package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku;

/**
 * Sound playback: nothing in the app plays audio, so stop() has nothing to stop.
 */
public class AudioPlayer {

    /**
     * Has no body, so calling it at any point has no effect.
     */
    public static void stop() {
    }
}
