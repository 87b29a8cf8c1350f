/*
 * A checked exception for team errors, optionally carrying an underlying cause.
 */
package jdt.itheenderyt.api.teamintegration.exceptions;

public class TeamException extends Exception {

    public TeamException(String mensaje) {
        super(mensaje);
    }

    public TeamException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
