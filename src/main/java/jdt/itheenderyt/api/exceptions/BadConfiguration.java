/*
 * Checked exception the Config getters throw when a required path is missing or empty.
 */
package jdt.itheenderyt.api.exceptions;

public class BadConfiguration extends Exception {

    public BadConfiguration(String mensaje) {
        super(mensaje);
    }
    public BadConfiguration(String mensaje, Throwable throwable) {
        super(mensaje, throwable);
    }

}
