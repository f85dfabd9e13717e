package app.kural.ui;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.Tk_perumai;

import d.b.b.b.a.b_2;

/**
 * Runs the a() hook from b_2 to close Tk_perumai.
 */
public class FinishActivityListener extends b_2 {
    public final Tk_perumai activity;

    public FinishActivityListener(Tk_perumai activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.finish();
    }
}
