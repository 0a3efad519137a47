// Stand-in for the ti.playservices runtime module's bootstrap class; no Play services run here.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
