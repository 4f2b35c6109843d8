/*
 * Keeps a slash-separated path string in a shared static instance. getInstance creates it lazily,
 * newInstance replaces it with a fresh one rooted at the given name, and addNode appends segments.
 */
package com.meltavio.kajou.manager.explorer;

public class ArborescenceExplorerManager {

    private String currentArbo = "";
    public static ArborescenceExplorerManager instance;

    public static ArborescenceExplorerManager getInstance() {
        if (instance == null) {
            instance = new ArborescenceExplorerManager();
        }
        return instance;
    }

    public static ArborescenceExplorerManager newInstance(String name) {
        instance = new ArborescenceExplorerManager();
        instance.addNode(name);
        return instance;
    }

    public void addNode(String node){
        if (currentArbo == null) {
            currentArbo = "";
        }
        // Example: newInstance("Home") followed by addNode("Quiz") gives "/Home/Quiz"; a path set
        // to null through setCurrentArbo restarts from empty.
        currentArbo = currentArbo + "/" + node;
    }
    public String getCurrentArbo() {
        return currentArbo;
    }

    public void setCurrentArbo(String currentArbo) {
        this.currentArbo = currentArbo;
    }

}
