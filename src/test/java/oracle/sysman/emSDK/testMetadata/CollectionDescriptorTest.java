/*
 * Checks CollectionDescriptor and CollectionMetric from the test metadata package. A descriptor is
 * given its generator as a class name and constructs it only when a generation call needs it, so
 * the nested EveryMetricGenerator is a public static class with an implicit no-argument
 * constructor. Metrics are added with an order and an interactive flag, and setMutability(false,
 * true) freezes the descriptor or metric so that later additions throw TestMetadataException.
 * Metric columns and properties are recorded per version, and lookups use the nearest version at
 * or below the one asked for.
 */
package oracle.sysman.emSDK.testMetadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.util.jdk.Version;

import org.junit.Test;

/**
 * Beacon test metadata: collections through a generator of the test's own, and the metric
 * columns and properties of each version.
 */
public class CollectionDescriptorTest
{
  /** Collects every metric of the descriptor on each beacon. */
  public static class EveryMetricGenerator implements CollectionGenerator
  {
    /**
     * Lays items out beacon by beacon: the index is b * metrics.length + m, so with two beacons
     * and two metrics the second metric of beacon2 lands at 1 * 2 + 1 = 3. Each item names the
     * beacon and the definition name joined to the metric name with a dot.
     */
    public CollectionItem[] generateCollection(TestBeacon[] beacons, TransactionDefinitionForPush tdef,
                                               CollectionDescriptor colDesc)
    {
      CollectionMetric[] metrics = colDesc.getMetricList();
      CollectionItem[] items = new CollectionItem[beacons.length * metrics.length];
      for (int b = 0; b < beacons.length; b++)
      {
        for (int m = 0; m < metrics.length; m++)
        {
          items[b * metrics.length + m] = new CollectionItem(beacons[b].getName(),
                                                             tdef.getName() + "." + metrics[m].getMetricName());
        }
      }
      return items;
    }

    /**
     * The overloads that take a connection ignore it and delegate to the form without one.
     */
    public CollectionItem[] generateCollection(TestBeacon[] beacons, TransactionDefinitionForPush tdef,
                                               CollectionDescriptor colDesc, OracleConnection conn)
    {
      return generateCollection(beacons, tdef, colDesc);
    }

    public CollectionItem generateCollection(TestBeacon beacon, TransactionDefinitionForPush tdef,
                                             CollectionDescriptor colDesc)
    {
      // Reuses the array form with a single beacon and returns its first item, the first metric in
      // the descriptor's list; with no metrics the array is empty and indexing it throws.
      return generateCollection(new TestBeacon[] {beacon}, tdef, colDesc)[0];
    }

    public CollectionItem generateCollection(TestBeacon beacon, TransactionDefinitionForPush tdef,
                                             CollectionDescriptor colDesc, OracleConnection conn)
    {
      return generateCollection(beacon, tdef, colDesc);
    }

    public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons, TransactionDefinitionForPush tdef,
                                                       CollectionDescriptor colDesc)
    {
      // Only the first beacon is queried; an empty beacons array throws
      // ArrayIndexOutOfBoundsException.
      return new MetricQuery[] {generateInteractiveCollection(beacons[0], tdef, colDesc)};
    }

    public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons, TransactionDefinitionForPush tdef,
                                                       CollectionDescriptor colDesc, OracleConnection conn)
    {
      return generateInteractiveCollection(beacons, tdef, colDesc);
    }

    public MetricQuery generateInteractiveCollection(TestBeacon beacon, TransactionDefinitionForPush tdef,
                                                     CollectionDescriptor colDesc)
    {
      // Queries the descriptor's interactive metric on the given beacon.
      return new MetricQuery(beacon.getName(), colDesc.getInteractiveMetric().getMetricName());
    }

    public MetricQuery generateInteractiveCollection(TestBeacon beacon, TransactionDefinitionForPush tdef,
                                                     CollectionDescriptor colDesc, OracleConnection conn)
    {
      return generateInteractiveCollection(beacon, tdef, colDesc);
    }

    public CollectionItem[] generateCollectionToRemove(TestBeacon[] beacons, TransactionDefinitionForPush tdef)
    {
      // Nothing is removed: the array form returns an empty array and the single-beacon form
      // returns null.
      return new CollectionItem[0];
    }

    public CollectionItem generateCollectionToRemove(TestBeacon beacon, TransactionDefinitionForPush tdef)
    {
      return null;
    }
  }

  /**
   * Builds a metric through setMetric with its name, order and interactive flag.
   */
  private static CollectionMetric metric(String name, int order, boolean interactive) throws Exception
  {
    CollectionMetric metric = new CollectionMetric();
    metric.setMetric(name, order, interactive);
    return metric;
  }

  @Test
  public void generatesCollectionsThroughItsGeneratorWithSortedMetrics() throws Exception
  {
    CollectionDescriptor descriptor = new CollectionDescriptor();
    descriptor.setCollectionGenerator(EveryMetricGenerator.class.getName());
    // Timing is added first with order 2 and Status second with order 1; the generated items list
    // Status before Timing, so generation follows the order values, not the order of addition.
    descriptor.addMetric(metric("Timing", 2, false));
    descriptor.addMetric(metric("Status", 1, true));
    // Freezes the descriptor; the generation calls below still work, and only adding a metric is
    // refused.
    descriptor.setMutability(false, true);

    TestBeacon[] beacons = {new TestBeacon("beacon1"), new TestBeacon("beacon2")};
    TransactionDefinitionForPush tdef = new TransactionDefinitionForPush("login");
    assertEquals("[beacon1:login.Status, beacon1:login.Timing, beacon2:login.Status, beacon2:login.Timing]",
                 Arrays.toString(descriptor.generateCollection(beacons, tdef)));
    // Status was added as the interactive metric, so it is the one queried, and the query prints
    // as beacon?metric.
    assertEquals("beacon1?Status", descriptor.generateInteractiveCollection(beacons[0], tdef).toString());
    // getFirstMetric returns Timing, the metric added first, not Status, which comes first by
    // order.
    assertEquals("Timing", descriptor.getFirstMetric().getMetricName());

    try
    {
      descriptor.addMetric(metric("Size", 3, false));
      fail("frozen metadata took a metric");
    }
    catch (TestMetadataException e)
    {
    }
  }

  @Test
  public void unknownGeneratorIsReported() throws Exception
  {
    CollectionDescriptor descriptor = new CollectionDescriptor();
    // Setting an unknown class name does not throw; the error appears only when a generation call
    // needs the generator, with the name in the message.
    descriptor.setCollectionGenerator("no.such.Generator");
    try
    {
      // Even the removal call, here with no beacons and a null definition, constructs the
      // generator first.
      descriptor.generateCollectionToRemove(new TestBeacon[0], null);
      fail();
    }
    catch (TestMetadataException e)
    {
      assertEquals("Unable to construct CollectionGenerator: no.such.Generator", e.getMessage());
    }
  }

  @Test
  public void columnsAndPropertiesComeFromTheNearestVersionAtOrBelow() throws Exception
  {
    CollectionMetric metric = metric("Timing", 1, false);
    metric.addMetricColumn(new Version("1.0"), "total");
    // Version 2.0 gets two columns through separate calls, while 1.0 has only total.
    metric.addMetricColumn(new Version("2.0"), "total");
    metric.addMetricColumn(new Version("2.0"), "dns");
    metric.addProperty(new MetricProperty("url", new Version("1.0")));

    // 1.5 lies between 1.0 and 2.0, so the 1.0 columns apply.
    assertArrayEquals(new String[] {"total"}, metric.getColumnNames(new Version("1.5")));
    // 2.10 is at or above 2.0, so both 2.0 columns come back in the order they were added.
    assertArrayEquals(new String[] {"total", "dns"}, metric.getColumnNames(new Version("2.10")));
    // Without a version argument, the 2.0 columns come back here.
    assertArrayEquals(new String[] {"total", "dns"}, metric.getColumnNames());
    assertTrue(metric.isValidColumn(new Version("2.0.1"), "dns"));
    // 1.9 is below 2.0, so dns is not yet a valid column.
    assertFalse(metric.isValidColumn(new Version("1.9"), "dns"));
    // A property added at 1.0 is still valid at version 3.
    assertTrue(metric.isValidProperty(new Version("3"), "url"));
    assertEquals(1, metric.getProperties(new Version("1.0")).length);

    // Freezing the metric blocks new columns, just as freezing the descriptor blocks new metrics.
    metric.setMutability(false, true);
    try
    {
      metric.addMetricColumn(new Version("3.0"), "ssl");
      fail("frozen metric took a column");
    }
    catch (TestMetadataException e)
    {
    }
  }
}
