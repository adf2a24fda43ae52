/*
 * Value holder for one dictionary row: the constructor sets all three fields and only getters
 * follow, so an entry does not change after it is built. The list screen shows the name and passes
 * the id, and the meaning screen shows name and meaning.
 */
package com.vellelia.completequestions;

/**
 * One row of the dictionary table: its _id, the word and the word's meaning.
 */
public class EntityObject {
    private int id;
    private String name;
    private String meaning;

    public EntityObject(int id, String name, String meaning) {
        this.id = id;
        this.name = name;
        this.meaning = meaning;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMeaning() {
        return meaning;
    }
}
