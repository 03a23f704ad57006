package com.lormeno.classoverstudents.Observer;

import java.util.Observable;

/**
 * App-wide change bus: screens register with addObserver and hear notifyChanged(what), e.g.
 * "add" once AddActivity has added a student.
 */
public class ObservableManger extends Observable {
    private static final ObservableManger INSTANCE = new ObservableManger();

    public static ObservableManger getInstance() {
        return INSTANCE;
    }

    public void notifyChanged(String what) {
        setChanged();
        notifyObservers(what);
    }
}
