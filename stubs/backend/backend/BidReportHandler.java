/* Backend replacement: the endpoints of the app's bids, proposals, reports and the employee directory screens. */
package backend;

final class BidReportHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
    }
}
