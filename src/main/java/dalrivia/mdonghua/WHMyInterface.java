/*
 * Declares one callback method, with no arguments and no result, for implementers to supply.
 */
package dalrivia.mdonghua;

public interface WHMyInterface {
    void qsayYourName();
}
