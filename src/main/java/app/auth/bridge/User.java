/*
 * Value object for a user identified by uid. EMPTY, with a null uid, stands for no signed-in user.
 * Equality and hash depend only on uid, so two users with null uids are equal and both hash to 0.
 */
package app.auth.bridge;

public final class User {
    public static final User EMPTY = new User(null);
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        if(uid != null ?!uid.equals(((User) o).uid) :((User) o).uid != null)return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return uid != null ? uid.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "User(uid:" + this.uid + ")";
    }
}
