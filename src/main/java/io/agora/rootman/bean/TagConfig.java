/*
 * Read-only category entry: id is 0 and name null until the fields are filled.
 */
package io.agora.rootman.bean;

/**
 * A question category from findTypeList.
 */
public class TagConfig {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
